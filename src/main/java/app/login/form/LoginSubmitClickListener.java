/*
 * Submits the e-mail login form. It reads the e-mail and password fields from the fragment's view
 * and posts them, together with the fragment's source, as one LoginAction.EmailLogin to the wishes
 * consumer.
 */
package app.login.form;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.login.model.LoginAction;

import dj.mixer.music.pro.sound.effects.R;

import z.v.c.Intrinsics;

public final class LoginSubmitClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public LoginSubmitClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginFragment loginFragment = this.fragment;
        LoginFragment.Companion companion = LoginFragment.Companion;
        Intrinsics.g(loginFragment, "this$0");
        View emailRoot;
        View passwordRoot;
        // Nothing is checked here: both texts are sent as typed, empty strings included, and any
        // validation is left to whatever consumes wishes.
        loginFragment.wishes.accept(new LoginAction.EmailLogin(String.valueOf(((AppCompatEditText) ((emailRoot = loginFragment.getView()) == null ? null : emailRoot.findViewById(R.id.etLoginEmail))).getText()), ((EditText) ((passwordRoot = loginFragment.getView()) == null ? null : passwordRoot.findViewById(R.id.etLoginPassword))).getText().toString(), loginFragment.getSource()));
    }
}
