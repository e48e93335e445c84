/*
 * Routes survey actions to the dialog's callback: a Start action opens the URL it carries, and
 * every other action closes the survey.
 */
package app.survey;

public final class SurveyStateConsumer implements io.reactivex.functions.Consumer {
    public final SurveyDialogFragment owner;

    public SurveyStateConsumer(SurveyDialogFragment owner) {
      this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
      SurveyAction action = (SurveyAction) value;
      if (action instanceof SurveyAction.Start) {
        owner.callback.onOpenUrl(((SurveyAction.Start) action).getUrl());
      } else {
        owner.callback.onSurveyClosed();
      }
    }
}
