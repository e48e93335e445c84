/*
 * Turns a click into an UnlockTrack request for the host's current rewarded track, sent through
 * the host's event stream.
 */
package app.selrovex.rewarded;

import android.view.View;

import app.core.sorting.SortableItem;

import kotlin.jvm.internal.Intrinsics;

public final class PickClickListener implements View.OnClickListener {

    public final RewardedDialogFragment host;

    public PickClickListener(RewardedDialogFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        RewardedDialogFragment host = this.host;
        RewardedDialogFragment.Companion companion = RewardedDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(host, "this$0");
        SortableItem sortableItem = host.getRewardedTrack();
        // With no rewarded track the click does nothing: nothing is emitted and no error is
        // raised.
        if (sortableItem != null) {
            host.events.accept(new UnlockTrackAction.UnlockTrack(sortableItem));
        }
    }
}
