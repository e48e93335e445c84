/*
 * Holds a deferred task that moves the owner's player to the position held in a SetPositionPercent
 * action and then reports PositionSetEffect. It casts the action, so it expects only that subtype.
 */
package player.feature.actions;

import java.util.concurrent.Callable;

import z.v.c.Intrinsics;

public final class ActionTask implements Callable {

    @Override
    public final Object call() {
        SetPlayPositionFeatureImpl.SetPlayPositionActionToEffect owner = this.owner;
        SetPlayPositionAction action = this.action;
        Intrinsics.g(owner, "this$0");
        Intrinsics.g(action, "$action");
        // Any other SetPlayPositionAction subtype fails here with a ClassCastException when call()
        // runs.
        owner.audio.setPlayPosition(owner.player, ((SetPlayPositionAction.SetPositionPercent) action).positionPercent);
        return SetPlayPositionEffect.PositionSetEffect.INSTANCE;
    }

    public ActionTask(SetPlayPositionFeatureImpl.SetPlayPositionActionToEffect owner, SetPlayPositionAction action) {
        this.owner = owner;
        this.action = action;
    }

    public final SetPlayPositionFeatureImpl.SetPlayPositionActionToEffect owner;
    public final SetPlayPositionAction action;
}
