package a.a;

import a.c.a.b;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under its generated name: the members the app calls */
public final class f {
    private f() {
    }

    /** listOf(vararg elements) */
    public static <T> List<T> a(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element) */
    public static <T> List<T> a(T element) {
        return CollectionsKt.listOf(element);
    }

    /** collectionSizeOrDefault(10), whose default the generated form dropped */
    public static int a(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** lastIndex */
    public static int a(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** min (minOrNull) */
    public static <T extends Comparable<? super T>> T b(Iterable<? extends T> iterable) {
        return CollectionsKt.minOrNull(iterable);
    }

    /** joinTo */
    public static <T, A extends Appendable> A a(Iterable<? extends T> iterable, A buffer, CharSequence separator,
            CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated,
            b<? super T, ? extends CharSequence> transform) {
        return CollectionsKt.joinTo(iterable, buffer, separator, prefix, postfix, limit, truncated, transform);
    }
}
