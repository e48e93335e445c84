/*
 * Maps a shouldShow flag to an Observable with one boolean that decides whether the survey appears
 * in the current session.
 */
package app.survey.shouldshow;

import app.promo.config.SurveyTriggerEachSessionMapper;

import io.reactivex.Single;

import z.v.c.Intrinsics;

public final class ShouldShowFunction implements io.reactivex.functions.Function {
    public final ShouldShowSurveyStoreImpl.ShouldShowSurveyActionHandler shouldShowSurveyStore;

    public ShouldShowFunction(ShouldShowSurveyStoreImpl.ShouldShowSurveyActionHandler shouldShowSurveyStore) {
        this.shouldShowSurveyStore = shouldShowSurveyStore;
    }

    @Override
    public final Object apply(Object o) {
        Boolean shouldShow = (Boolean) o;
        Intrinsics.g(shouldShow, "shouldShow");
        int activeSessionNumber = this.shouldShowSurveyStore.getFirstActivePlayingTracksSessionRepository().getProgress();
        int currentSession = this.shouldShowSurveyStore.getSessionNumberProvider().getSessionNumber();
        // If no active session is stored (0), or the current session is not after it, the result
        // is false and the promo feature is never read. Otherwise the feature's trigger interval
        // decides the outcome through TriggerSessionMapper. In both cases ShowPromoFilter then
        // applies shouldShow and the shown-count limit. For example, active 3 and current 3 give
        // false.
        return ((activeSessionNumber == 0 || currentSession <= activeSessionNumber) ? Single.just(Boolean.valueOf(false)) : this.shouldShowSurveyStore.getPromoSurveyRepository().getFeature().map(SurveyTriggerEachSessionMapper.instance).map(new TriggerSessionMapper(currentSession, activeSessionNumber))).map(new ShowPromoFilter(shouldShow, this.shouldShowSurveyStore)).toObservable();
    }
}
