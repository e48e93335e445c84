/*
 * Combines two boolean values into one result that is true only when both wasShown, the first, and
 * isEnabled, the second, are true.
 */
package app.survey.shouldshow;

import z.v.c.Intrinsics;

public final class ShouldShowCombiner implements io.reactivex.functions.BiFunction {
    public static final ShouldShowCombiner INSTANCE = new ShouldShowCombiner();

    @Override
    public final Object apply(Object o, Object o1) {
        Boolean wasShown = (Boolean) o;
        Boolean isEnabled = (Boolean) o1;
        Intrinsics.g(wasShown, "wasShown");
        Intrinsics.g(isEnabled, "isEnabled");
        return isEnabled.booleanValue() && wasShown.booleanValue();
    }
}
