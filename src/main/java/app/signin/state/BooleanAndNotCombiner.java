package app.signin.state;

import x.a.d0.c;

public final class BooleanAndNotCombiner implements c {
    public static final BooleanAndNotCombiner INSTANCE = new BooleanAndNotCombiner();

    @Override // x.a.d0.c
    public Object apply(Object obj, Object obj2) {
        // Yields true only when the first flag is set and the second is not.
        return Boolean.valueOf(((Boolean) obj).booleanValue() && !((Boolean) obj2).booleanValue());
    }
}
