package a.g;

import a.f.a_2;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its generated name: the members the app calls */
public final class h {
    private h() {
    }

    /** isBlank */
    public static boolean a(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** splitToSequence, with the default limit 0 that the generated form dropped (mask: the defaults) */
    public static a_2<String> a(CharSequence text, String[] delimiters, boolean ignoreCase, int mask) {
        Sequence<String> parts = StringsKt.splitToSequence(text, delimiters, ignoreCase, 0);
        return parts::iterator;
    }
}
