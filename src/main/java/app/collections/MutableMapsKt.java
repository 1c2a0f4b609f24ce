/*
 * Declares no members; it only sits beneath MapBuildersKt in the chain.
 */
package app.collections;

class MutableMapsKt extends MapBuildersKt {
}
