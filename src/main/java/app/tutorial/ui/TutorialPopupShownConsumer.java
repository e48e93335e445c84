/*
 * Watches tutorial popup events and logs "pre_tutorial_popup_shown" through the tutorial popup
 * analytics' Analyst, but only for a ShowEvent. All other events pass through without any effect.
 */
package app.tutorial.ui;

import app.analytics6.PromoEvent;

import app.dj.analytics.Analyst;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialPopupShownConsumer implements Consumer {
    public final TutorialPopupBindings dependencies;

    public TutorialPopupShownConsumer(TutorialPopupBindings tutorialPopupDependencies) {
        this.dependencies = tutorialPopupDependencies;
    }

    @Override
    public final void accept(Object obj) {
        TutorialPopupBindings tutorialPopupDependencies = this.dependencies;
        TutorialPopupEvent tutorialPopupEvent = (TutorialPopupEvent) obj;
        Intrinsics.checkNotNullParameter(tutorialPopupDependencies, "this$0");
        // instanceof is false for null, so a null event is ignored instead of throwing.
        if (tutorialPopupEvent instanceof TutorialPopupEvent.ShowEvent) {
            Analyst analyst = tutorialPopupDependencies.getTutorialPopupAnalytics().analyst;
            PromoEvent event = PromoEvent.EVENT_TUTORIAL_POPUP_SHOWN;
            analyst.logEvent("pre_tutorial_popup_shown");
        }
    }
}
