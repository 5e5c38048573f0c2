package a.c.a;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under its generated name: a is invoke */
public interface b<P1, R> extends Function1<P1, R> {
    R a(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return a(p1);
    }
}
