/*
 * Maps an unlock result to the skip-practice effect: true gives Unlocked and false gives Error.
 * Both effects are shared INSTANCE objects, so no new object is made per call.
 */
package app.premium.trial;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class BooleanToOptionMapper implements Function {
    public static final BooleanToOptionMapper INSTANCE = new BooleanToOptionMapper();

    @Override
    public final Object apply(Object obj) {
        Boolean unlocked = (Boolean)obj;
        k.g(unlocked, "it");
        Object effect;
        if (unlocked.booleanValue()) {
            effect = SkipPracticeEffect.Unlocked.INSTANCE;
        } else {
            effect = SkipPracticeEffect.Error.INSTANCE;
        }

        return effect;
    }
}
