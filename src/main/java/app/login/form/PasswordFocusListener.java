/*
 * Mirrors the e-mail focus listener. On losing focus it calls updateEmailError, may pass the root
 * view to t_2.M, and re-applies insets. On gaining focus it clears the e-mail field's activated
 * state and the e-mail error text.
 */
package app.login.form;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.facebook.login.t_2;

import dj.mixer.music.pro.sound.effects.R;

import z.v.c.Intrinsics;

public final class PasswordFocusListener implements View.OnFocusChangeListener {
    public final LoginFragment fragment;

    public PasswordFocusListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        LoginFragment loginFragment = this.fragment;
        LoginFragment.Companion companion = LoginFragment.Companion;
        Intrinsics.g(loginFragment, "this$0");
        if (!hasFocus) {
            // updateEmailError runs before any of the view calls below, on every focus loss
            // handled here.
            loginFragment.updateEmailError();
            View view2 = loginFragment.getView();
            // Hide the keyboard unless focus moved on to the password field
            if (!((EditText) (view2 == null ? null : view2.findViewById(R.id.etLoginPassword))).isFocused()) {
                View view3 = loginFragment.getView();
                if (view3 != null) {
                    t_2.M(view3);
                }
            }
            // Re-applying insets on the root view makes the inset listeners beneath it run again
            // with the current window insets.
            View view4 = loginFragment.getView();
            if (view4 != null) {
                view4.requestApplyInsets();
                return;
            }
            return;
        }
        // Gaining focus deactivates the e-mail field and empties its error text, so a previous
        // e-mail error no longer shows while this field is edited.
        View view5 = loginFragment.getView();
        ((AppCompatEditText) (view5 == null ? null : view5.findViewById(R.id.etLoginEmail))).setActivated(false);
        View view6 = loginFragment.getView();
        ((TextView) (view6 == null ? null : view6.findViewById(R.id.tvLoginEmailError))).setText((CharSequence) null);
    }
}
