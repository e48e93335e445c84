/*
 * Handles the back click on the login form by reporting an unsuccessful result,
 * onLoginResult(false), to the fragment's callback, which must be set before any click arrives.
 */
package app.login.form;

import android.view.View;

import z.v.c.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public BackClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginFragment loginFragment = this.fragment;
        LoginFragment.Companion companion = LoginFragment.Companion;
        Intrinsics.g(loginFragment, "this$0");
        LoginFragment.Callback callback = loginFragment.callback;
        // A null callback makes the click end in an exception thrown from the else branch.
        if (callback != null) {
            callback.onLoginResult(false);
        } else {
            Intrinsics.n("callback");
            throw null;
        }
    }
}
