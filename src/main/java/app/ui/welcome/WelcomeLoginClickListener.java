/*
 * On a click, shows the welcome login progress indicator and asks the fragment's callback for a
 * login, passing false.
 */
package app.ui.welcome;

import android.view.View;

import dj.mixer.music.pro.sound.effects.R;

import z.v.c.Intrinsics;

public final class WelcomeLoginClickListener implements View.OnClickListener {
    private final WelcomeLoginFragment fragment;

    public WelcomeLoginClickListener(WelcomeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        WelcomeLoginFragment fragment = this.fragment;
        Intrinsics.g(fragment, "this$0");
        View view = fragment.getView();
        View view2 = view == null ? null : view.findViewById(R.id.pbWelcomeLoginProgress);
        Intrinsics.f(view2, "pbWelcomeLoginProgress");
        // 0 is View.VISIBLE, so the progress bar appears before the login request is made.
        view2.setVisibility(0);
        WelcomeLoginFragment.Callback welcomeLoginCallback = fragment.callback;
        if (welcomeLoginCallback != null) {
            welcomeLoginCallback.onLoginRequested(false);
        } else {
            Intrinsics.n("callback");
            throw null;
        }
    }
}
