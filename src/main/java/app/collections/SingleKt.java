/*
 * Returns an array's only element, or null for empty or multi-element arrays.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

class SingleKt extends ArraysKt {
    public static <T> T singleOrNull(T[] array) {
        Intrinsics.checkParameterIsNotNull(array, "<this>");
        // A one-element array holding null also yields null.
        if (array.length == 1) {
            return array[0];
        }
        return null;
    }
}
