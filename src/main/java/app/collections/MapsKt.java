/*
 * Declares no members; it only extends MapBaseKt.
 */
package app.collections;

class MapsKt extends MapBaseKt {
}
