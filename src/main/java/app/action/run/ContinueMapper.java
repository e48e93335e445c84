package app.action.run;

import x.a.d0.m;

import kotlin.Unit;

/**
 * Any completion signal becomes ChooseLevelEffect.Success; the unit value carries no data.
 */
public final class ContinueMapper implements m {

    public static final ContinueMapper INSTANCE = new ContinueMapper();

    @Override
    public final Object apply(Object unit) {
        z.v.c.k.g((Unit) unit, "it");
        return ChooseLevelEffect.Success.INSTANCE;
    }
}
