/*
 * Updates the login form as focus changes. On losing focus it may pass the root view to t_2.M and
 * asks for insets to be applied again. On gaining focus it clears the password container's
 * activated state and the error text shared by e-mail and password.
 */
package app.login.form;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.facebook.login.t_2;

import dj.mixer.music.pro.sound.effects.R;

import z.v.c.Intrinsics;

public final class EmailFocusListener implements View.OnFocusChangeListener {
    public final LoginFragment fragment;

    public EmailFocusListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        Fragment loginFragment = this.fragment;
        LoginFragment.Companion companion = LoginFragment.Companion;
        Intrinsics.g(loginFragment, "this$0");
        if (!hasFocus) {
            View view2 = loginFragment.getView();
            // Hide the keyboard unless focus moved on to the email field
            if (!((AppCompatEditText) (view2 == null ? null : view2.findViewById(R.id.etLoginEmail))).isFocused()) {
                View view3 = loginFragment.getView();
                if (view3 != null) {
                    t_2.M(view3);
                }
            }
            // Re-applying insets on the root view makes the inset listeners beneath it run again
            // with the current window insets, so layout that follows the bottom inset can adjust
            // after focus has left.
            View view4 = loginFragment.getView();
            if (view4 != null) {
                view4.requestApplyInsets();
                return;
            }
            return;
        }
        // Gaining focus deactivates the password container and empties the shared error text, so a
        // previous error no longer shows while this field is being edited.
        View view5 = loginFragment.getView();
        ((ConstraintLayout) (view5 == null ? null : view5.findViewById(R.id.clLoginPasswordField))).setActivated(false);
        View view6 = loginFragment.getView();
        ((TextView) (view6 == null ? null : view6.findViewById(R.id.tvLoginEmailPasswordError))).setText((CharSequence) null);
    }
}
