/*
 * Maps login news onto the SignUpLoginFragment's screen. CloseLogin notifies the callback with
 * onLoginRequested(true). Error hides the progress bar and shows the message. ShowLoading shows
 * the bar, and ShowCancel hides it. Any other news is ignored.
 */
package app.auth.signup;

import app.login.model.LoginNews;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpStateConsumer implements Consumer<LoginNews> {
    public final SignUpLoginFragment owner;

    public SignUpStateConsumer(SignUpLoginFragment signUpLoginFragment) {
        this.owner = signUpLoginFragment;
    }

    @Override
    public final void accept(LoginNews loginNews) {
        SignUpLoginFragment signUpLoginFragment = this.owner;
        SignUpLoginFragment.Companion companion = SignUpLoginFragment.Companion;
        Intrinsics.checkNotNullParameter(signUpLoginFragment, "this$0");
        if (Intrinsics.areEqual(loginNews, LoginNews.CloseLogin.INSTANCE)) {
            SignUpLoginFragment.Callback callback = signUpLoginFragment.callback;
            // If the callback is unset, CloseLogin news ends in
            // UninitializedPropertyAccessException.
            if (callback != null) {
                callback.onLoginRequested(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        } else if (loginNews instanceof LoginNews.Error) {
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. The bar is hidden before the
            // message appears, so the error is never shown while the bar is still visible.
            signUpLoginFragment.getView().findViewById(R.id.pbSighUpProgress).setVisibility(8);
            signUpLoginFragment.showErrorMessage(((LoginNews.Error) loginNews).getMessage());
        } else if (Intrinsics.areEqual(loginNews, LoginNews.ShowLoading.INSTANCE)) {
            signUpLoginFragment.getView().findViewById(R.id.pbSighUpProgress).setVisibility(0);
        } else if (Intrinsics.areEqual(loginNews, LoginNews.ShowCancel.INSTANCE)) {
            // ShowCancel only hides the progress bar; it shows no message and does not call the
            // callback.
            signUpLoginFragment.getView().findViewById(R.id.pbSighUpProgress).setVisibility(8);
        }
    }
}
