/*
 * When called, checks whether the active ads helper can already grant the reward for the track in
 * an Unlock action, and returns its answer without requesting an ad.
 */
package app.premium.rewardaction;

import app.ads.advt.manager.CynoMexReward;
import app.ads.advt.manager.SwitchingAdsHelper;

import java.util.Objects;
import java.util.concurrent.Callable;

import z.v.c.k;

public final class RewardCallable implements Callable {
    public final UnlockTrackFeatureImpl.UnlockTrackHandler handler;
    public final UnlockTrackAction action;

    public RewardCallable(UnlockTrackFeatureImpl.UnlockTrackHandler handler, UnlockTrackAction action) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final Object call() {
        UnlockTrackFeatureImpl.UnlockTrackHandler handler = this.handler;
        UnlockTrackAction action = this.action;
        k.g(handler, "this$0");
        k.g(action, "$action");
        SwitchingAdsHelper adsHelper = handler.adsHelperInitDecorator;
        // The action must be an Unlock, because its track id names the reward being checked.
        CynoMexReward reward = new CynoMexReward(((UnlockTrackAction.Unlock)action).track.getId());
        Objects.requireNonNull(adsHelper);
        k.g(reward, "reward");
        // The check goes to whichever helper the switching helper holds at call time, so the
        // answer reflects the helper active at that moment.
        return adsHelper.currentHelper.canReward(reward);
    }
}
