/*
 * Handles the "Yes" button of the ready-to-start popup. It records the YES choice through the
 * fragment's lazily obtained popup tracker, then asks the fragment's callback to start the
 * practice.
 */
package app.academy.exit.dialog;

import android.view.View;

import app.analytics6.PopupEventTracker;

import kotlin.jvm.internal.Intrinsics;

public final class YesClickListener implements View.OnClickListener {
    public final StartPracticeDialogFragment owner;

    public YesClickListener(StartPracticeDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        StartPracticeDialogFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((PopupEventTracker) fragment.academyAnalytics.getValue()).trackAreYouReadyPopupClicked(PopupEventTracker.AreYouReadyButton.YES);
        // Tracking runs before this lookup, so the YES click is logged even if the callback turns
        // out to be unset.
        StartPracticeDialogFragment.Callback callback = fragment.callback;
        // The callback must be assigned before the first click; otherwise an
        // UninitializedPropertyAccessException naming "callback" is thrown.
        if (callback != null) {
            callback.onStartPracticeClicked();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
