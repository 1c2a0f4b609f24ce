/*
 * Memberless public class through which inherited statics such as asList2 and singleOrNull are
 * called.
 */
package app.collections;

public final class ArrayListKt extends SingleKt {
}
