package a.f;

import kotlin.sequences.Sequence;

/** kotlin.sequences.Sequence under its generated name */
public interface a_2<T> extends Sequence<T> {
}
