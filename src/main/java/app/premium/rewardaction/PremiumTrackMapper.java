/*
 * Decides how to unlock a premium track. If a reward can already be granted, it passes true on at
 * once; otherwise it requests a rewarded ad for that track under the premium_track placement
 * through the switching ads helper.
 */
package app.premium.rewardaction;

import app.ads.advt.manager.CynoMexReward;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import z.v.c.k;

public final class PremiumTrackMapper implements Function {
    public final UnlockTrackFeatureImpl.UnlockTrackHandler handler;
    public final UnlockTrackAction action;

    public PremiumTrackMapper(UnlockTrackFeatureImpl.UnlockTrackHandler handler, UnlockTrackAction action) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final Object apply(Object obj) {
        UnlockTrackFeatureImpl.UnlockTrackHandler handler = this.handler;
        UnlockTrackAction action = this.action;
        Boolean canReward = (Boolean)obj;
        k.g(handler, "this$0");
        k.g(action, "$action");
        k.g(canReward, "it");
        Object result;
        // True means no ad is needed, so a ready Single of true is returned.
        if (canReward) {
            result = new SingleJust(canReward);
            k.f(result, "{\n                                Single.just(it)\n                            }");
        } else {
            // On this path the action is cast to Unlock, so only Unlock actions may arrive with a
            // false flag; any other kind throws ClassCastException. The reward is keyed by the
            // track's id.
            result = handler.adsHelperInitDecorator.requestReward(new CynoMexReward(((UnlockTrackAction.Unlock)action).track.getId()), "premium_track");
        }

        return result;
    }
}
