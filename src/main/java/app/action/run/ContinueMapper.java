/*
 * Maps every Unit emission to the single ChooseLevelEffect.Success value, whatever the emission
 * was.
 */
package app.action.run;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class ContinueMapper implements Function {

    public static final ContinueMapper INSTANCE = new ContinueMapper();

    @Override
    public final Object apply(Object unit) {
        z.v.c.k.g((Unit) unit, "it");
        return ChooseLevelEffect.Success.INSTANCE;
    }
}
