/*
 * Builds read-only lists, reusing one shared empty list and using a singleton list for one item.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

class CollectionsKt extends SingletonKt {
    public static <T> List<T> emptyList() {
        return EmptyList.INSTANCE;
    }

    public static <T> List<T> listOf(T... elements) {
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        // Non-empty varargs become an array-backed view, so the list shares the array passed in;
        // no arguments give the shared empty list.
        return elements.length > 0 ? ArrayListKt.asList(elements) : ListsKt.emptyList();
    }

    public static final <T> List<T> optimizeReadOnlyList(List<? extends T> list) {
        Intrinsics.checkParameterIsNotNull(list, "<this>");
        switch (list.size()) {
            case 0:
                return ListsKt.emptyList();
            case 1:
                return ListsKt.singletonList(list.get(0));
            default:
                // Lists with two or more elements are returned as they are, not copied.
                return (List<T>) list;
        }
    }
}
