package a.a;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt under its generated name: a is toList */
public final class a_2 {
    private a_2() {
    }

    public static List<Integer> a(int[] array) {
        return ArraysKt.toList(array);
    }
}
