/*
 * Handles any editor action on the text field it is attached to, such as the keyboard's done or
 * next key, by clearing focus from the login e-mail field; actionId is not checked.
 */
package app.login.form;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import dj.mixer.music.pro.sound.effects.R;

import z.v.c.Intrinsics;

public final class EmailEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginFragment fragment;

    public EmailEditorActionListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Fragment loginFragment = this.fragment;
        LoginFragment.Companion companion = LoginFragment.Companion;
        Intrinsics.g(loginFragment, "this$0");
        View view = loginFragment.getView();
        ((AppCompatEditText) (view == null ? null : view.findViewById(R.id.etLoginEmail))).clearFocus();
        // Returning false leaves the action unconsumed, so Android's default handling for it still
        // runs. Clearing focus first also fires any focus-change listener on the e-mail field.
        return false;
    }
}
