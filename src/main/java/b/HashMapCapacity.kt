/*
 * Gives the initial capacity of a hash map that is to hold size entries without resizing at the
 * default load factor of 0.75.
 */
package b

internal object HashMapCapacity {
    fun forSize(size: Int): Int = when {
        size < 3 -> size + 1
        size < (1 shl 30) -> (size / 0.75f + 1f).toInt()
        else -> Int.MAX_VALUE
    }
}
