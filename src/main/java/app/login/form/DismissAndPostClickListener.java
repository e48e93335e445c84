/*
 * On click, passes the view captured at construction to t_2.M and then posts a
 * LoginAction.GoogleLogin, carrying the fragment's source, to the fragment's wishes consumer. The
 * captured view is used, not the clicked view handed to onClick.
 */
package app.login.form;

import android.view.View;

import app.login.model.LoginAction;

import com.facebook.login.t_2;

import z.v.c.Intrinsics;

public final class DismissAndPostClickListener implements View.OnClickListener {
    public final View view;
    public final LoginFragment fragment;

    public DismissAndPostClickListener(View view, LoginFragment loginFragment) {
        this.view = view;
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.view;
        LoginFragment loginFragment = this.fragment;
        LoginFragment.Companion companion = LoginFragment.Companion;
        Intrinsics.g(view2, "$view");
        Intrinsics.g(loginFragment, "this$0");
        t_2.M(view2);
        loginFragment.wishes.accept(new LoginAction.GoogleLogin(loginFragment.getSource()));
    }
}
