/*
 * Converts a CueEffect that carries a position into a SetPositionPercent action with the same
 * percent. SepPosition is the only subtype handled, and any other effect throws and fails the
 * stream.
 */
package player.feature.actions;

import kotlin.NoWhenBranchMatchedException;

import app.dj.cue.CueEffect;
import io.reactivex.functions.Function;
import z.v.c.Intrinsics;

public final class FeatureToAction implements Function<CueEffect, SetPlayPositionAction> {

    @Override
    public final SetPlayPositionAction apply(CueEffect obj) {
        CueEffect it = (CueEffect) obj;
        Intrinsics.g(it, "it");
        if (it instanceof CueEffect.SepPosition) {
            return new SetPlayPositionAction.SetPositionPercent(((CueEffect.SepPosition) (Object) it).positionPercent);
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final FeatureToAction INSTANCE = new FeatureToAction();

}
