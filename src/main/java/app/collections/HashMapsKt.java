/*
 * Declares no members and only extends MutableMapsKt, adding nothing further.
 */
package app.collections;

class HashMapsKt extends MutableMapsKt {
}
