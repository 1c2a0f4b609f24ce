/*
 * Declares no members; it is the public entry for ListBase's inherited statics such as emptyList.
 */
package app.collections;

public final class ListsKt extends ListBase {
}
