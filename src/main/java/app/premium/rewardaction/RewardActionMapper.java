/*
 * Turns the reward outcome for an unlock action into its result effect: true yields Unlocked with
 * the action's track, and false yields the shared Error effect.
 */
package app.premium.rewardaction;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class RewardActionMapper implements Function {
    public final UnlockTrackAction action;

    public RewardActionMapper(UnlockTrackAction action) {
        this.action = action;
    }

    @Override
    public final Object apply(Object obj) {
        UnlockTrackAction action = this.action;
        Boolean rewarded = (Boolean)obj;
        k.g(action, "$action");
        k.g(rewarded, "it");
        Object event;
        if (rewarded.booleanValue()) {
            // The cast to Unlock happens only on success; a false result never touches the action.
            event = new UnlockTrackEffect.Unlocked(((UnlockTrackAction.Unlock)action).track);
        } else {
            event = UnlockTrackEffect.Error.INSTANCE;
        }

        return event;
    }
}
