/*
 * Declares no members; it is the public end of the HashMapsKt chain.
 */
package app.collections;

public final class RowSeeds extends HashMapsKt {
}
