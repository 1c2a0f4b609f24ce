/*
 * Builds the read-only label maps that the screens pass to Data.prefsRows, through b.z: the
 * shared empty map, or the given pairs in argument order.
 */
package app.collections;

import java.util.Map;

import kotlin.Pair;

class MapBuildersKt extends MapsKt {
    public static <K, V> Map<K, V> seeds() {
        return b.z.INSTANCE.b();
    }

    public static <K, V> Map<K, V> empty() {
        return b.z.INSTANCE.b();
    }

    @SafeVarargs
    public static <K, V> Map<K, V> of(Pair<K, V>... pairs) {
        return b.z.INSTANCE.c(pairs);
    }
}
