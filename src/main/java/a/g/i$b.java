package a.g;

import kotlin.jvm.functions.Function1;

/** kotlin.text.StringsKt's indent function for a given indent under its generated name: prefixes the line */
public final class i$b implements Function1<String, String> {
    private final String indent;

    public i$b(String indent) {
        this.indent = indent;
    }

    @Override
    public String invoke(String line) {
        return indent + line;
    }
}
