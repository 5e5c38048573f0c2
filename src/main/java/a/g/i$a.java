package a.g;

import a.c.a.b;

/** kotlin.text.StringsKt's indent function for an empty indent under its generated name: keeps the line */
public final class i$a implements b<String, String> {
    public static final i$a a_6 = new i$a();

    private i$a() {
    }

    @Override
    public String a(String line) {
        return line;
    }
}
