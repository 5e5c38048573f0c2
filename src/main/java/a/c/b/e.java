/*
 * Thin static forwarders to Kotlin's Intrinsics: each method passes its arguments straight
 * through, so callers get the library's null checks, equality test and uninitialized-property
 * error.
 */
package a.c.b;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics under its generated name */
public final class e {
    private e() {
    }

    /** checkParameterIsNotNull */
    public static void b(Object value, String name) {
        Intrinsics.checkParameterIsNotNull(value, name);
    }

    /** checkExpressionValueIsNotNull */
    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        // Two nulls count as equal; otherwise the result is first.equals(second).
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void a(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
