/*
 * Package-private pass-through to Arrays.asList that returns its list view unchanged.
 */
package app.collections;

import java.util.Arrays;
import java.util.List;

class JavaArraysKt {
    static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
