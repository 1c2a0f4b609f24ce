/*
 * Declares no members; it is the root of the ArraysKt chain.
 */
package app.collections;

class ArraysRoot {
}
