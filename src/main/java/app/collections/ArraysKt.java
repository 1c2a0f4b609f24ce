/*
 * Wraps a non-null array as a fixed-size List view, checking that the result is non-null.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

class ArraysKt extends ArraysBase {
    public static <T> List<T> asList(T[] array) {
        Intrinsics.checkParameterIsNotNull(array, "<this>");
        // The list is backed by the array, so writes go through and its size cannot change.
        List<T> asList = JavaArraysKt.asList(array);
        Intrinsics.checkExpressionValueIsNotNull(asList, "asList(...)");
        return asList;
    }
}
