package a;

import kotlin.Unit;

/** kotlin.Unit under its generated name: a is Unit.INSTANCE */
public final class m {
    public static final Unit a = Unit.INSTANCE;

    private m() {
    }
}
