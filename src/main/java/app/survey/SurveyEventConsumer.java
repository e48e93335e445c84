package app.survey;

import analytics.EventLogger;
import app.analytics6.PromoEvent;
import survey.promo.SurveyAction;

import java.util.Objects;

public final class SurveyEventConsumer implements io.reactivex.functions.Consumer {
    public final SurveyDependencies owner;

    public SurveyEventConsumer(SurveyDependencies owner) {
      this.owner = owner;
    }

    @Override
    public final void accept(Object value) throws Exception {
      SurveyEvent event = (SurveyEvent) value;
      // Events other than Shown, NoClicked and YesClicked fall through without effect.
      if (Objects.equals(event, SurveyEvent.Shown.INSTANCE)) {
        EventLogger analytics = owner.tracker.analytics;
        PromoEvent promoEvent = PromoEvent.EVENT_SURVEY_POPUP_SHOWN;
        analytics.logEvent("survey_popup_shown");
      } else if (Objects.equals(event, SurveyEvent.NoClicked.INSTANCE)) {
        // The answer is tracked before the action is sent, so a throwing action consumer still
        // leaves it logged.
        owner.tracker.trackSurveyAnswer(true);
        owner.actions.accept(SurveyAction.Reject.INSTANCE);
      } else if (Objects.equals(event, SurveyEvent.YesClicked.INSTANCE)) {
        owner.tracker.trackSurveyAnswer(false);
        owner.actions.accept(SurveyAction.Accept.INSTANCE);
      }
    }
}
