/*
 * Forwards a click to the host fragment's callback as onOfferClick.
 */
package app.selrovex.rewarded;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    public final RewardedDialogFragment host;

    public ActionClickListener(RewardedDialogFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        RewardedDialogFragment host = this.host;
        RewardedDialogFragment.Companion companion = RewardedDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // callback is read at click time and must be set on the host by then; if it is null, an
        // UninitializedPropertyAccessException is thrown instead.
        RewardedDialogFragment.Callback callback = host.callback;
        if (callback != null) {
            callback.onOfferClick();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
