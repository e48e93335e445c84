/*
 * Combines three Boolean inputs into one that is true only when all three are true; each input is
 * unboxed first, so a null input throws.
 */
package app.academy.practice2;

import io.reactivex.functions.Function3;

public final class AllTrueCombiner implements Function3 {

    public static final AllTrueCombiner INSTANCE = new AllTrueCombiner();

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        boolean bool = (Boolean) obj;
        boolean bool2 = (Boolean) obj2;
        boolean bool3 = (Boolean) obj3;
        return Boolean.valueOf(bool && bool2 && bool3);
    }
}
