/*
 * Declares no members; it only links ArraysKt to ArraysRoot.
 */
package app.collections;

class ArraysBase extends ArraysRoot {
}
