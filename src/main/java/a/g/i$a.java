package a.g;

import kotlin.jvm.functions.Function1;

/** kotlin.text.StringsKt's indent function for an empty indent under its generated name: keeps the line */
public final class i$a implements Function1<String, String> {
    public static final i$a a_6 = new i$a();

    private i$a() {
    }

    @Override
    public String invoke(String line) {
        return line;
    }
}
