/*
 * Drives error feedback for the reset-password email field from its focus changes. Gaining focus
 * clears the field's activated flag and the error text. Losing focus passes the fragment's root
 * view to t_2.M when that view exists, and then asks the fragment to validate the email.
 */
package app.auth.reset;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.facebook.login.t_2;

import dj.mixer.music.pro.sound.effects.R;

import kotlin.jvm.internal.Intrinsics;

public final class ResetEmailFocusListener implements View.OnFocusChangeListener {
    public final ResetPasswordFragment owner;

    public ResetEmailFocusListener(ResetPasswordFragment resetPasswordFragment) {
        this.owner = resetPasswordFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ResetPasswordFragment resetPasswordFragment = this.owner;
        ResetPasswordFragment.Companion companion = ResetPasswordFragment.Companion;
        Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
        // Returning early keeps validation from running while the field has focus, so in this
        // listener validation runs only on focus loss.
        if (hasFocus) {
            ((AppCompatEditText) resetPasswordFragment.getView().findViewById(R.id.etResetPasswordEmail)).setActivated(false);
            ((TextView) resetPasswordFragment.getView().findViewById(R.id.tvResetPasswordEmailError)).setText(null);
            return;
        }
        View fragmentView = resetPasswordFragment.getView();
        if (fragmentView != null) {
            t_2.M(fragmentView);
        }
        resetPasswordFragment.validateEmail();
    }
}
