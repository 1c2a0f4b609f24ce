/*
 * Memberless public class through which inherited statics such as asList and singleOrNull are
 * called.
 */
package app.collections;

public final class ArrayListKt extends SingleKt {
}
