/*
 * Handles a click by reporting a null email to the owning ResetPasswordFragment's callback through
 * onEmailSubmitted. ResetEmailConsumer makes the same call with a real string, so the callback
 * must accept null.
 */
package app.auth.reset;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClearEmailClickListener implements View.OnClickListener {
    public final ResetPasswordFragment owner;

    public ClearEmailClickListener(ResetPasswordFragment resetPasswordFragment) {
        this.owner = resetPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        ResetPasswordFragment resetPasswordFragment = this.owner;
        ResetPasswordFragment.Companion companion = ResetPasswordFragment.Companion;
        Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
        ResetPasswordFragment.Callback callback = resetPasswordFragment.callback;
        // If the callback was never assigned, the click throws
        // UninitializedPropertyAccessException instead of being skipped silently.
        if (callback != null) {
            callback.onEmailSubmitted(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
