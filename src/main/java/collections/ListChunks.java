/*
 * Groups a list of words into strings of at most size words each, one word a line.
 */
package collections;

import java.util.ArrayList;
import java.util.List;

public final class ListChunks {
    public static List<String> chunked(List<String> list, int size) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.size(); i += size) {
            out.add(String.join("\n", list.subList(i, Math.min(i + size, list.size()))));
        }
        return out;
    }
}
