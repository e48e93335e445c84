/*
 * Passes an EffectState only when the effect is disabled and its params, cast to ReverbParams,
 * have a roomSize other than exactly 1.0f. Params of any other type make the cast throw.
 */
package app.tutorial.launch;

import app.dj.fx.state.EffectState;
import app.effects.reverb.ReverbParams;
import io.reactivex.functions.Predicate;
import z.v.c.k;

public final class NotPlayingFilter implements Predicate {
    public static final NotPlayingFilter INSTANCE = new NotPlayingFilter();

    @Override
    public final boolean test(Object obj) {
        EffectState it = (EffectState) obj;
        k.g(it, "it");
        return (!it.enabled) && (((ReverbParams) it.params).roomSize != 1.0f);
    }
}
