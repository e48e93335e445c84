/*
 * Reads the survey trigger-each-session value as an Integer, passing it on with no range check or
 * default applied here.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.SurveyConfigFeature;

import io.reactivex.functions.Function;

public final class SurveyTriggerEachSessionMapper implements Function<SurveyConfigFeature, Integer> {
    /**
     * Stateless, so one instance can be shared.
     */
    public static final SurveyTriggerEachSessionMapper instance = new SurveyTriggerEachSessionMapper();

    public SurveyTriggerEachSessionMapper() {
    }

    @Override
    public final Integer apply(SurveyConfigFeature surveyConfigFeature) {
        return surveyConfigFeature.getTriggerEachSession();
    }
}
