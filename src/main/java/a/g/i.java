package a.g;

import kotlin.text.CharsKt;

/** kotlin.text.StringsKt's indent helpers under their generated name: a is the indent width of a line */
public final class i {
    private i() {
    }

    /** The count of leading whitespace characters, the whole length for a blank line */
    public static int a(String line) {
        for (int index = 0; index < line.length(); index++) {
            if (!CharsKt.isWhitespace(line.charAt(index))) {
                return index;
            }
        }
        return line.length();
    }
}
