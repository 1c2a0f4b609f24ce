/*
 * Declares no members; it is the root of the map chain that ends in RowSeeds.
 */
package app.collections;

class MapBaseKt {
}
