/*
 * Reads the survey URL string from the survey config feature, returned as is with no validation.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.SurveyConfigFeature;

import io.reactivex.functions.Function;

public final class SurveyUrlMapper implements Function<SurveyConfigFeature, String> {
    /**
     * Stateless, so one instance can be shared.
     */
    public static final SurveyUrlMapper instance = new SurveyUrlMapper();

    public SurveyUrlMapper() {
    }

    @Override
    public final String apply(SurveyConfigFeature surveyConfigFeature) {
        return surveyConfigFeature.getUrl();
    }
}
