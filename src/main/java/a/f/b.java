package a.f;

import java.util.Collection;

import kotlin.sequences.SequencesKt;

/** kotlin.sequences.SequencesKt under its generated name: a is toCollection */
public final class b {
    private b() {
    }

    public static <T, C extends Collection<? super T>> C a(a_2<? extends T> sequence, C destination) {
        return SequencesKt.toCollection(sequence, destination);
    }
}
