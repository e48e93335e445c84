/*
 * Sends a password reset request on click. The text now in the email field is wrapped in a
 * ResetPasswordEvent.Reset and pushed onto the owning fragment's events stream.
 */
package app.auth.reset;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import dj.mixer.music.pro.sound.effects.R;

import kotlin.jvm.internal.Intrinsics;

public final class SendResetClickListener implements View.OnClickListener {
    public final ResetPasswordFragment owner;

    public SendResetClickListener(ResetPasswordFragment resetPasswordFragment) {
        this.owner = resetPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        ResetPasswordFragment resetPasswordFragment = this.owner;
        ResetPasswordFragment.Companion companion = ResetPasswordFragment.Companion;
        Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
        // String.valueOf turns a null Editable into the text "null" instead of failing, so the
        // event never carries a null email.
        resetPasswordFragment.events.accept(new ResetPasswordEvent.Reset(String.valueOf(((AppCompatEditText) resetPasswordFragment.getView().findViewById(R.id.etResetPasswordEmail)).getText())));
    }
}
