package app.survey.shouldshow;

public final class InitialSessionRunnable implements io.reactivex.functions.Action {
    public final ShouldShowSurveyStore.ShouldShowSurveyActionHandler shouldShowSurveyStore;

    public InitialSessionRunnable(ShouldShowSurveyStore.ShouldShowSurveyActionHandler shouldShowSurveyStore) {
        this.shouldShowSurveyStore = shouldShowSurveyStore;
    }

    @Override
    public final void run() {
        // Remember the session in which the survey became active, once
        if (this.shouldShowSurveyStore.activeSessionStorage.getActiveSessionNumber() == 0) {
            this.shouldShowSurveyStore.activeSessionStorage.setActiveSessionNumber(this.shouldShowSurveyStore.sessionCounter.getCurrentSession());
        }
    }
}
