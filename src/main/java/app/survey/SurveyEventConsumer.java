/*
 * Turns survey popup events into analytics calls and survey feature actions. Showing the screen is
 * only logged. Dismissing or completing logs the click with false or true, then sends Skip or
 * Begin to the feature.
 */
package app.survey;

import survey.promo.SurveyAction;

import java.util.Objects;

public final class SurveyEventConsumer implements io.reactivex.functions.Consumer {
    public final SurveyBindings owner;

    public SurveyEventConsumer(SurveyBindings owner) {
      this.owner = owner;
    }

    @Override
    public final void accept(Object value) throws Exception {
      SurveyEvent event = (SurveyEvent) value;
      // Events other than ScreenShown, Dismissed and Completed fall through without effect.
      if (Objects.equals(event, SurveyEvent.ScreenShown.INSTANCE)) {
        owner.getSurveyAnalytics().logSurveyPopupShown();
      } else if (Objects.equals(event, SurveyEvent.Dismissed.INSTANCE)) {
        // The click is logged before the action is sent, so it is recorded even if the feature's
        // handling throws.
        owner.getSurveyAnalytics().logSurveyPopupClicked(false);
        owner.getSurveyFeature().accept(SurveyAction.Skip.INSTANCE);
      } else if (Objects.equals(event, SurveyEvent.Completed.INSTANCE)) {
        owner.getSurveyAnalytics().logSurveyPopupClicked(true);
        owner.getSurveyFeature().accept(SurveyAction.Begin.INSTANCE);
      }
    }
}
