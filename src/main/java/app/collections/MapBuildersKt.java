/*
 * Declares no members; it links MutableMapsKt to MapsKt.
 */
package app.collections;

class MapBuildersKt extends MapsKt {
}
