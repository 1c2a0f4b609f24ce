/*
 * Builds read-only maps from pairs. With no pairs, c returns the shared map from b. Otherwise it
 * fills a new LinkedHashMap, through e and d, in argument order.
 */
package b

internal object z {
    fun <K, V> b(): Map<K, V> {
        @Suppress("UNCHECKED_CAST")
        return t.a as Map<K, V>
    }

    fun <K, V> c(vararg pairs: Pair<K, V>): Map<K, V> {
        return if (pairs.size > 0) {
            e(pairs, LinkedHashMap(y.a(pairs.size)))
        } else {
            b()
        }
    }

    fun <K, V, M : MutableMap<in K, in V>> e(array: Array<out Pair<K, V>>, destination: M): M {
        destination.d(array)
        return destination
    }

    fun <K, V> MutableMap<in K, in V>.d(array: Array<out Pair<K, V>>) {
        for (pair in array) {
            // A later pair with a duplicate key replaces the earlier pair's value.
            put(pair.first, pair.second)
        }
    }
}
