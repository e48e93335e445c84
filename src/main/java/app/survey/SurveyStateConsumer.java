package app.survey;

public final class SurveyStateConsumer implements io.reactivex.functions.Consumer {
    public final SurveyDialogFragment owner;

    public SurveyStateConsumer(SurveyDialogFragment owner) {
      this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
      SurveyNews news = (SurveyNews) value;
      if (news instanceof SurveyNews.OpenSurvey) {
        owner.callback.onOpenSurvey(((SurveyNews.OpenSurvey) news).survey);
      } else {
        owner.callback.onCloseSurvey();
      }
    }
}
