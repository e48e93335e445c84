/*
 * Logs the welcome_academy_popup_closed analytics event through the academy analyst when a
 * WelcomeEventDismissed event arrives. Other welcome events produce no logging here.
 */
package app.academy.welcome;

import app.dj.analytics.Analyst;

import app.analytics6.PromoEvent;

import z.v.c.Intrinsics;

public final class WelcomePopupDismissConsumer implements io.reactivex.functions.Consumer {
    public final  AcademyWelcomeDialogBindings owner;

    public WelcomePopupDismissConsumer(AcademyWelcomeDialogBindings owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object temp2) {
        AcademyWelcomeDialogBindings temp1 = owner;
        // A value that is not a WelcomeEvent throws ClassCastException at this cast before
        // anything is logged.
        WelcomeEvent temp = (WelcomeEvent) temp2;
        Intrinsics.g(temp1, "this$0");
        if (Intrinsics.c(temp, WelcomeEvent.WelcomeEventDismissed.INSTANCE)) {
            Analyst temp3 = temp1.getAcademyAnalytics().getAnalyst();
            PromoEvent promo_Event = PromoEvent.EVENT_ACADEMY_WELCOME_ACADEMY_POPUP_CLOSED;
            temp3.logEvent("welcome_academy_popup_closed");
        }
    }
}
