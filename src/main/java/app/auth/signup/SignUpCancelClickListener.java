/*
 * On click, calls the owning SignUpLoginFragment's callback with onLoginRequested(false).
 * SignUpStateConsumer makes the same call with true when it receives CloseLogin news.
 */
package app.auth.signup;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpCancelClickListener implements View.OnClickListener {
    public final SignUpLoginFragment owner;

    public SignUpCancelClickListener(SignUpLoginFragment signUpLoginFragment) {
        this.owner = signUpLoginFragment;
    }

    @Override
    public final void onClick(View view) {
        SignUpLoginFragment signUpLoginFragment = this.owner;
        SignUpLoginFragment.Companion companion = SignUpLoginFragment.Companion;
        Intrinsics.checkNotNullParameter(signUpLoginFragment, "this$0");
        SignUpLoginFragment.Callback callback = signUpLoginFragment.callback;
        // A callback that was never assigned makes the click throw
        // UninitializedPropertyAccessException.
        if (callback != null) {
            callback.onLoginRequested(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
