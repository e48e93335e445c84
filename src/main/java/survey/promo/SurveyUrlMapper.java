/*
 * For each survey URL received, marks the survey as completed in the repository and returns a
 * Start effect carrying that URL.
 */
package survey.promo;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class SurveyUrlMapper implements Function {
    public final SurveyFeatureImpl.SurveyActor promoSurveyActor;

    public SurveyUrlMapper(SurveyFeatureImpl.SurveyActor promoSurveyActor) {
        this.promoSurveyActor = promoSurveyActor;
    }

    @Override
    public final Object apply(Object o) {
        String surveyUrl = (String) o;
        Intrinsics.g(surveyUrl, "surveyUrl");
        // Completed is recorded during the mapping, before the Start effect reaches subscribers,
        // and every URL that passes through writes it again.
        this.promoSurveyActor.getSurveyRepository().setSurveyCompleted();
        return new SurveyEffect.Start(surveyUrl);
    }
}
