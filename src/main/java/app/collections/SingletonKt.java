/*
 * Wraps one element, which may be null, in an immutable one-element list from
 * Collections.singletonList.
 */
package app.collections;

import app.checks.Checks;

import java.util.Collections;
import java.util.List;

class SingletonKt {
    public static <T> List<T> singletonList2(T element) {
        List singletonList = Collections.singletonList(element);
        // This guards the non-null contract of the returned list.
        Checks.checkExpressionValueIsNotNull(singletonList, "singletonList(...)");
        return singletonList;
    }
}
