/*
 * Toggles whether the password field shows its text. The clicked view's selected state picks the
 * mode, the cursor is put back at the end of the text, and the visibility icon's selected state is
 * flipped to record the new mode.
 */
package app.login.form;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import dj.mixer.music.pro.sound.effects.R;

import z.v.c.Intrinsics;

public final class PasswordVisibilityToggle implements View.OnClickListener {
    public final LoginFragment fragment;

    public PasswordVisibilityToggle(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment loginFragment = this.fragment;
        LoginFragment.Companion companion = LoginFragment.Companion;
        Intrinsics.g(loginFragment, "this$0");
        // A selected view restores the password mask, and an unselected one removes the
        // transformation so plain text shows. For example, when the clicked view is
        // ivLoginPasswordVisibility itself, a first click on the unselected icon shows the text
        // and selects the icon, and the next click masks the text again.
        if (view.isSelected()) {
            View view2 = loginFragment.getView();
            ((EditText) (view2 == null ? null : view2.findViewById(R.id.etLoginPassword))).setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            View view3 = loginFragment.getView();
            ((EditText) (view3 == null ? null : view3.findViewById(R.id.etLoginPassword))).setTransformationMethod(null);
        }
        // Keep the cursor at the end after the transformation changes
        View view4 = loginFragment.getView();
        EditText editText = (EditText) (view4 == null ? null : view4.findViewById(R.id.etLoginPassword));
        View view5 = loginFragment.getView();
        Editable text = ((EditText) (view5 == null ? null : view5.findViewById(R.id.etLoginPassword))).getText();
        // A null Editable gives position 0; otherwise the cursor goes after the last character,
        // for example 8 for an eight-character password.
        editText.setSelection(text == null ? 0 : text.length());
        View view6 = loginFragment.getView();
        ((ImageView) (view6 != null ? view6.findViewById(R.id.ivLoginPasswordVisibility) : null)).setSelected(!view.isSelected());
    }
}
