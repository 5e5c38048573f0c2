package a.g;

import a.c.a.b;

/** kotlin.text.StringsKt's indent function for a given indent under its generated name: prefixes the line */
public final class i$b implements b<String, String> {
    private final String indent;

    public i$b(String indent) {
        this.indent = indent;
    }

    @Override
    public String a(String line) {
        return indent + line;
    }
}
