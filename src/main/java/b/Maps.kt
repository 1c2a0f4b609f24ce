/*
 * Builds read-only maps from pairs. With no pairs, mapOf returns the shared map from emptyMap.
 * Otherwise it fills a new LinkedHashMap, through toMap and putAll, in argument order.
 */
package b

internal object Maps {
    fun <K, V> emptyMap(): Map<K, V> {
        @Suppress("UNCHECKED_CAST")
        return EmptyMap.map as Map<K, V>
    }

    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> {
        return if (pairs.size > 0) {
            toMap(pairs, LinkedHashMap(HashMapCapacity.forSize(pairs.size)))
        } else {
            emptyMap()
        }
    }

    fun <K, V, M : MutableMap<in K, in V>> toMap(array: Array<out Pair<K, V>>, destination: M): M {
        destination.putAll(array)
        return destination
    }

    fun <K, V> MutableMap<in K, in V>.putAll(array: Array<out Pair<K, V>>) {
        for (pair in array) {
            // A later pair with a duplicate key replaces the earlier pair's value.
            put(pair.first, pair.second)
        }
    }
}
