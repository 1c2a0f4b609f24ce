/*
 * Declares no members; it links ListsKt to CollectionsKt, whose emptyList and singletonList
 * callers reach through ListsKt.
 */
package app.collections;

class ListBase extends CollectionsKt {
}
