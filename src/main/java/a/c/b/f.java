package a.c.b;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under its generated name: the base of a lambda of the given arity */
public abstract class f<R> extends Lambda<R> {
    public f(int arity) {
        super(arity);
    }
}
