/*
 * Pushes OnDismissed into the close dialog's event subject when the view is clicked.
 */
package app.onboarding.ui;

import android.view.View;
import app.onboarding2.OnboardingEvent;

public final class ConfirmClickListener implements android.view.View.OnClickListener {
    public final OnboardingCloseDialogFragment fragment;

    public ConfirmClickListener(OnboardingCloseDialogFragment onboardingCloseDialogFragment) {
        this.fragment = onboardingCloseDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is ignored, so any view using this listener sends the same shared
        // dismissal event.
        this.fragment.eventSubject.accept(OnboardingEvent.OnDismissed.INSTANCE);
    }
}
