/*
 * Reads the survey enable flag from the survey config feature and returns the Boolean unchanged.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.SurveyConfigFeature;

import io.reactivex.functions.Function;

public final class SurveyEnabledMapper implements Function<SurveyConfigFeature, Boolean> {
    /**
     * Stateless, so one object can serve all callers.
     */
    public static final SurveyEnabledMapper instance = new SurveyEnabledMapper();

    public SurveyEnabledMapper() {
    }

    @Override
    public final Boolean apply(SurveyConfigFeature surveyConfigFeature) {
        return surveyConfigFeature.getEnable();
    }
}
