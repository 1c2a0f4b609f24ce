/*
 * Holds the one shared read-only empty map that z.b returns.
 */
package b

internal object t {
    val a: Map<Any?, Any?> = emptyMap()
}
