/*
 * Reacts to an editor action, such as the keyboard's done key, on the reset-password email field
 * by removing focus from that field.
 */
package app.auth.reset;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import dj.mixer.music.pro.sound.effects.R;

import kotlin.jvm.internal.Intrinsics;

public final class ResetEditorActionListener implements TextView.OnEditorActionListener {
    public final ResetPasswordFragment owner;

    public ResetEditorActionListener(ResetPasswordFragment resetPasswordFragment) {
        this.owner = resetPasswordFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        ResetPasswordFragment resetPasswordFragment = this.owner;
        ResetPasswordFragment.Companion companion = ResetPasswordFragment.Companion;
        Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
        ((AppCompatEditText) resetPasswordFragment.getView().findViewById(R.id.etResetPasswordEmail)).clearFocus();
        // Returning false marks the action as not consumed, so the platform still applies its
        // default handling. Clearing focus above fires any focus-change listener on the field with
        // hasFocus false.
        return false;
    }
}
