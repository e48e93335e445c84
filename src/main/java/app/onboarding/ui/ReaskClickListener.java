/*
 * On each click, sends OnSubscribeClicked tagged with the REASK_POPUP analytics screen through the
 * close dialog's event subject.
 */
package app.onboarding.ui;

import android.view.View;
import app.onboarding2.OnboardingEvent;
import app.premium.offer.AnalyticsScreen;

public final class ReaskClickListener implements android.view.View.OnClickListener {
    public final OnboardingCloseDialogFragment fragment;

    public ReaskClickListener(OnboardingCloseDialogFragment onboardingCloseDialogFragment) {
        this.fragment = onboardingCloseDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // A new event is created per click. The REASK_POPUP tag is what marks this source in the
        // event.
        this.fragment.eventSubject.accept(new OnboardingEvent.OnSubscribeClicked(AnalyticsScreen.REASK_POPUP));
    }
}
