package a.a;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under its generated name: a_5 is its INSTANCE */
public final class r {
    public static final List<Object> a_5 = CollectionsKt.emptyList();

    private r() {
    }
}
