package survey.promo;

import java.util.concurrent.Callable;

public final class ClearSurveyCallable implements Callable {
    public final PromoSurveyActor.SurveyActor promoSurveyActor;

    public ClearSurveyCallable(PromoSurveyActor.SurveyActor promoSurveyActor) {
        this.promoSurveyActor = promoSurveyActor;
    }

    @Override
    public final Object call() {
        // The survey is cleared on every call before the Skip effect is returned.
        this.promoSurveyActor.surveyRepository.clearSurvey();
        return SurveyEffect.Skip.INSTANCE;
    }
}
