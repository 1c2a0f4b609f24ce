/*
 * Holds the one shared read-only empty map that Maps.emptyMap returns.
 */
package b

internal object EmptyMap {
    val map: Map<Any?, Any?> = emptyMap()
}
