/*
 * Handles any editor action on the text field it is attached to by clearing focus from the login
 * password field; actionId is not checked.
 */
package app.login.form;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dj.mixer.music.pro.sound.effects.R;

import z.v.c.Intrinsics;

public final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginFragment fragment;

    public PasswordEditorActionListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Fragment loginFragment = this.fragment;
        LoginFragment.Companion companion = LoginFragment.Companion;
        Intrinsics.g(loginFragment, "this$0");
        View view = loginFragment.getView();
        ((EditText) (view == null ? null : view.findViewById(R.id.etLoginPassword))).clearFocus();
        // False leaves the action unconsumed, so Android's default handling for it still runs.
        // Clearing focus first also fires any focus-change listener on the password field.
        return false;
    }
}
