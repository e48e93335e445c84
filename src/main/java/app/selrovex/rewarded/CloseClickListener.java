/*
 * Handles the dismiss click of the rewarded dialog by first pushing Dismiss into the host's event
 * stream and then calling the callback's onAdsClick.
 */
package app.selrovex.rewarded;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {

    public final RewardedDialogFragment host;

    public CloseClickListener(RewardedDialogFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        RewardedDialogFragment host = this.host;
        RewardedDialogFragment.Companion companion = RewardedDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // Dismiss is emitted before the callback check, so it reaches events even when callback is
        // unset and the click then throws.
        host.events.accept(UnlockTrackAction.Dismiss.INSTANCE);
        RewardedDialogFragment.Callback callback = host.callback;
        if (callback != null) {
            callback.onAdsClick();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
