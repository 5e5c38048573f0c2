/*
 * Shows a fixed block of descriptive text on the about screen. onCreateView inflates the layout
 * and splits the multi-line literal into lines. It drops a blank first or last line and removes a
 * common count of leading characters from each remaining line, that count being the minimum of i.a
 * over the non-blank lines. Each line then goes through a per-line transform, and the lines are
 * joined with newlines and put into the text view. Any Throwable raised on the way passes through
 * rethrow unchanged, and onDestroyView clears the cached view map after the superclass runs.
 */
package com.cyvavio.capps.about;

import a.g.i;
import a.g.i$a;
import a.g.i$b;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvavio.capps.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

/**
 * A [Fragment] that displays information about the company.
 */
public final class AboutUsFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            a.c.b.e.b(layoutInflater, "inflater");
            // attachToRoot is false because the fragment machinery adds the returned view to the
            // container itself, while passing the container still lets the layout parameters
            // resolve.
            View view = layoutInflater.inflate(R.layout.fragment_about_us, container, false);
            // The literal starts with a newline and ends with a line of only spaces, so after
            // splitting its first and last lines are blank and are dropped below, leaving the two
            // paragraph lines.
            String aboutInfo = "\n            Example Industrial Group (EIG) established in 1978, has grown, not only as the largest but also as the safest working industrial contractor in the Middle East. Being a 100% Saudi Company, EIG work with all major international clients and the customer profile includes Alpha Oil, Beta Chemicals & its affiliates, Gamma Fuels, Delta Fuels, Epsilon Oil, Zeta Chemicals, Eta Oil, Theta Oil, Iota Oil, Kappa Oil, Lambda Fuels, Mu Power, Nu Industries, Xi Chemicals etc.. Recently EIG executed 2 major jobs for Beta Chemicals, simultaneously and achieved over 90 Million safe man hours. With its menu_resources_used head quarters based in Eastport, Saudi Arabia, EIG has achieved a \u201cGRADE A\u201d rating as a general contractor by the Saudi Arabian government.\n            EIG provides meticulous construction and fabrication services to the full spectrum of the industrial and infrastructure work area including, but not limited to, commercial & heavy industrial buildings, oil, gas, refineries, petrochemicals, fertilizer, cement, power, desalination, aluminum , steel, and others. Repeat orders from the satisfied customers confirm the confidence reposed in us, due to the excellent service that EIG provides to them and stands testimony to all EIG services.\n        ";
            a.c.b.e.b(aboutInfo, "receiver$0");
            a.c.b.e.b(aboutInfo, "receiver$0");
            a.c.b.e.b("", "newIndent");
            String text = aboutInfo;
            a.c.b.e.b(text, "receiver$0");
            a.c.b.e.b(text, "receiver$0");
            // All three line-break styles are split on, and \r\n comes first in the list so a
            // Windows break is consumed as one separator rather than leaving an empty line between
            // \r and \n.
            Sequence linesResult = StringsKt.splitToSequence(text, new String[]{"\r\n", "\n", "\r"}, false, 0);
            a.c.b.e.b(linesResult, "receiver$0");
            a.c.b.e.b(linesResult, "receiver$0");
            List rawLines = (List) SequencesKt.toCollection(linesResult, new ArrayList());
            a.c.b.e.b(rawLines, "receiver$0");
            List lines;
            // A single line is copied into its own one-element list, while two or more lines are
            // used as collected.
            switch (rawLines.size()) {
                case 0:
                    lines = CollectionsKt.emptyList();
                    break;
                case 1:
                    lines = CollectionsKt.listOf(rawLines.get(0));
                    break;
                default:
                    lines = rawLines;
                    break;
            }
            Collection nonBlankLines = new ArrayList();
            for (Object obj : lines) {
                if (!StringsKt.isBlank((String) obj)) {
                    nonBlankLines.add(obj);
                }
            }
            Collection indents = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10));
            for (String line : (Iterable<String>) nonBlankLines) {
                indents.add(i.a(line));
            }
            // When every line is blank, minOrNull yields null and indent falls back to 0, so no
            // characters are removed from any line.
            Integer minIndent = CollectionsKt.minOrNull((Iterable<Integer>) indents);
            int indent = minIndent != null ? minIndent.intValue() : 0;
            // Multiplying by zero leaves the StringBuilder's initial capacity at 1242 whatever the
            // line count, and the builder grows past it if the text is longer.
            int size = (0 * lines.size()) + 1242;
            boolean noIndent = "".length() == 0;
            Function1 noOpTransform;
            if (noIndent) {
                noOpTransform = i$a.a_6;
            } else {
                noOpTransform = new i$b("");
            }
            int lastIndex = CollectionsKt.getLastIndex(lines);
            Collection result = new ArrayList();
            int index = 0;
            for (Object item : lines) {
                int nextIndex = index + 1;
                // The counter only goes negative after wrapping past Integer.MAX_VALUE, and that
                // is reported instead of carrying on with bad indices.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                String line = (String) item;
                boolean isBlankEdge;
                // Only the first and last lines can be dropped; a line in between is kept even
                // when it is blank.
                if (index == 0 || index == lastIndex) {
                    isBlankEdge = StringsKt.isBlank(line);
                } else {
                    isBlankEdge = false;
                }
                // A dropped edge line becomes null here and is then left out when results are
                // collected.
                line = isBlankEdge ? null : line;
                if (line != null) {
                    a.c.b.e.b(line, "receiver$0");
                    // A negative indent is rejected with a message naming the count before any
                    // substring is taken.
                    if (indent >= 0) {
                        // Capping the start index at the line length turns a line shorter than
                        // indent into an empty string instead of throwing, so indent 12 applied to
                        // "abc" gives "".
                        String substring = line.substring(RangesKt.coerceAtMost(indent, line.length()));
                        a.c.b.e.a(substring, "(this as java.lang.String).substring(startIndex)");
                        if (substring != null) {
                            String transformed = (String) noOpTransform.invoke(substring);
                            // Lines the transform maps to null keep their original text
                            if (transformed != null) {
                                line = transformed;
                            }
                        }
                    } else {
                        String message = "Requested character count " + indent + " is less than zero.";
                        throw new IllegalArgumentException(message.toString());
                    }
                }
                if (line != null) {
                    result.add(line);
                }
                index = nextIndex;
            }
            // Lines are joined with a newline and no prefix or suffix, and limit -1 means no
            // truncation, so the "..." marker is never appended.
            String joined = ((StringBuilder) CollectionsKt.joinTo(result, new StringBuilder(size), "\n", "", "", -1, "...", null)).toString();
            a.c.b.e.a(joined, "mapIndexedNotNull { inde\u2026\"\\n\")\n        .toString()");
            a.c.b.e.a(view, "view");
            // findViewById returns null if fragment_about_us has no about_text_view, and the
            // setText call below would then fail.
            TextView textView = (TextView) view.findViewById(R.id.about_text_view);
            a.c.b.e.a(textView, "view.about_text_view");
            textView.setText((CharSequence) joined);
            return view;
        } catch (Throwable th) {
            // Any failure is rethrown unchanged, checked exceptions included, so it reaches the
            // caller without being wrapped.
            throw rethrow(th);
        }
    }

    private HashMap cachedViews;

    @Override
    public final void onDestroyView() {
        // The map is cleared after super.onDestroyView() runs; null means nothing was ever cached.
        super.onDestroyView();
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable be thrown without a throws
     * clause. The RuntimeException return type only lets callers write throw rethrow(th), because
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
