package app.login.form;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;

import dev.chrisbanes.insetter.OnApplyInsetsListener;
import dev.chrisbanes.insetter.ViewState;

/**
 * Holds a LoginFragment and applies the window insets to its e-mail form.
 */
public final class LoginFragmentRef implements OnApplyInsetsListener {
    public final LoginFragment fragment;

    public LoginFragmentRef(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    /**
     * The form's layout is lifted above the keyboard while it shows; with no bottom inset the margins go back.
     */
    @Override
    public final void onApplyInsets(View view, WindowInsetsCompat insets, ViewState initialState) {
        if (this.fragment.getView() == null) {
            return;
        }
        int bottom = insets.getSystemWindowInsetBottom();
        if (bottom > 0) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin = bottom;
            view.requestLayout();
        } else {
            this.fragment.resetLayoutMargins();
        }
    }
}
