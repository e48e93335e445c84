/*
 * Exposes the survey_popup feature as a Single of its first value, defaulting on error or on an
 * empty stream, and derives the survey URL from it.
 */
package app.promo.config

import app.config.helper.PromoManager
import com.dradario.djit.promobase.data.model.SurveyConfigFeature
import io.reactivex.Single

class SurveyConfigHolder(configHelper: PromoManager) {
    val feature: Single<SurveyConfigFeature> =
        configHelper.observeFeature("survey_popup", SurveyConfigFeature::class.java)
            .firstOrError()
            .onErrorReturnItem(SurveyConfigFeature())

    /** The survey page's URL from the config. */
    fun getSurveyUrl(): Single<String> = feature.map(SurveyUrlMapper.instance)

}
