/*
 * Gives the budget screen the shared empty label map.
 */
package app.collections;

import java.util.Map;

public final class w {
    public static <K, V> Map<K, V> b() {
        return RowSeeds.empty();
    }
}
