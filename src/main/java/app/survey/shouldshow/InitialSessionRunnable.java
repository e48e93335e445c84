/*
 * Stores the current session number in the first-active-session repository when this action runs,
 * but only if no session has been stored yet.
 */
package app.survey.shouldshow;

public final class InitialSessionRunnable implements io.reactivex.functions.Action {
    public final ShouldShowSurveyStoreImpl.ShouldShowSurveyActionHandler shouldShowSurveyStore;

    public InitialSessionRunnable(ShouldShowSurveyStoreImpl.ShouldShowSurveyActionHandler shouldShowSurveyStore) {
        this.shouldShowSurveyStore = shouldShowSurveyStore;
    }

    @Override
    public final void run() {
        // Remember the session in which the survey became active, once
        if (this.shouldShowSurveyStore.getFirstActivePlayingTracksSessionRepository().getProgress() == 0) {
            // Zero means unset, so later runs keep the first stored number. A current session
            // number of 0 would leave it unset.
            this.shouldShowSurveyStore.getFirstActivePlayingTracksSessionRepository().setProgress(this.shouldShowSurveyStore.getSessionNumberProvider().getSessionNumber());
        }
    }
}
