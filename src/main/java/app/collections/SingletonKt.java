/*
 * Wraps one element, which may be null, in an immutable one-element list from
 * Collections.singletonList.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

class SingletonKt {
    public static <T> List<T> singletonList(T element) {
        List singletonList = Collections.singletonList(element);
        // This guards the non-null contract of the returned list.
        Intrinsics.checkExpressionValueIsNotNull(singletonList, "singletonList(...)");
        return singletonList;
    }
}
