/*
 * Marks the survey as skipped in the survey repository when called, then returns the Skip effect.
 * The write happens on whatever thread invokes call.
 */
package survey.promo;

import java.util.concurrent.Callable;

public final class ClearSurveyCallable implements Callable {
    public final SurveyFeatureImpl.SurveyActor promoSurveyActor;

    public ClearSurveyCallable(SurveyFeatureImpl.SurveyActor promoSurveyActor) {
        this.promoSurveyActor = promoSurveyActor;
    }

    @Override
    public final Object call() {
        this.promoSurveyActor.getSurveyRepository().setSurveySkipped();
        return SurveyEffect.Skip.INSTANCE;
    }
}
