/*
 * Handles an activity result for the subscription dialog fragment. A cancelled or OK result asks
 * for the subscription to be checked and then closes the popup through the fragment's callback.
 */
package app.tidal.subscription.popup;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultListener implements androidx.activity.result.ActivityResultCallback<ActivityResult> {
    public final TidalSubscriptionDialogFragment fragment;

    public ActivityResultListener(TidalSubscriptionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        TidalSubscriptionDialogFragment fragment = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        TidalSubscriptionDialogFragment.Companion companion = TidalSubscriptionDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int i = result.getResultCode();
        // Result code is either RESULT_CANCELED (0) or RESULT_OK (-1)
        if (i == 0 || i == -1) {
            // Any other result code is ignored and the popup stays open. The check is requested
            // before the popup is closed.
            fragment.events.accept(TidalSubscriptionPopupEvents.CheckSubscription.INSTANCE);
            TidalSubscriptionDialogFragment.Callback callback = fragment.callback;
            // If callback was never assigned, UninitializedPropertyAccessException is thrown after
            // the check event has already been sent.
            if (callback != null) {
                callback.closeTidalSubscriptionPopup();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        }
    }
}
