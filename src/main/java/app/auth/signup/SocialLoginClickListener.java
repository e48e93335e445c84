/*
 * On click, pushes a LoginAction.GoogleLogin onto the owning SignUpLoginFragment's events stream.
 * The action carries the fragment's source value, read when the click happens.
 */
package app.auth.signup;

import android.view.View;

import app.login.model.LoginAction;

import kotlin.jvm.internal.Intrinsics;

public final class SocialLoginClickListener implements View.OnClickListener {
    public final SignUpLoginFragment owner;

    public SocialLoginClickListener(SignUpLoginFragment signUpLoginFragment) {
        this.owner = signUpLoginFragment;
    }

    @Override
    public final void onClick(View view) {
        SignUpLoginFragment signUpLoginFragment = this.owner;
        SignUpLoginFragment.Companion companion = SignUpLoginFragment.Companion;
        Intrinsics.checkNotNullParameter(signUpLoginFragment, "this$0");
        signUpLoginFragment.events.accept(new LoginAction.GoogleLogin(signUpLoginFragment.getSource()));
    }
}
