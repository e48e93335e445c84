/*
 * This is the final gate for showing the survey. It returns true only when the captured shouldShow
 * flag and the incoming trigger-session flag are both true and the survey has been shown fewer
 * than three times.
 */
package app.survey.shouldshow;

import z.v.c.Intrinsics;

public final class ShowPromoFilter implements io.reactivex.functions.Function {
    public final Boolean shouldShow;
    public final ShouldShowSurveyStoreImpl.ShouldShowSurveyActionHandler shouldShowSurveyStore;

    public ShowPromoFilter(Boolean shouldShow, ShouldShowSurveyStoreImpl.ShouldShowSurveyActionHandler shouldShowSurveyStore) {
        this.shouldShow = shouldShow;
        this.shouldShowSurveyStore = shouldShowSurveyStore;
    }

    @Override
    public final Object apply(Object o) {
        Boolean isTriggerSession = (Boolean) o;
        Intrinsics.g(isTriggerSession, "isTriggerSession");
        // Because && short-circuits, the shown count is read only when both flags are true.
        return this.shouldShow.booleanValue() && isTriggerSession.booleanValue() && this.shouldShowSurveyStore.getSurveyRepository().getSurveyShownCount() < 3;
    }
}
