/*
 * Binds the shared AppsFlyer attribution repository to the GOOGLE source and the
 * "appsflyer_attribution_google" config key. It falls back to an
 * AppsflyerAttributionGoogleConfigFeature, whose class also sets the type the config is parsed
 * into.
 */
package app.promo.attribution.base

import app.config.helper.PromoManager
import app.promo.attribution.model.AppsFlyerAttributionSource
import com.dradario.djit.promobase.data.model.attribution.AppsflyerAttributionGoogleConfigFeature
import com.dradario.djit.promobase.data.model.attribution.BaseAttributionConfigFeature

class AppsflyerAttributionGoogleRepository(configHelper: PromoManager) :
    BaseAppsflyerAttributionRepository(configHelper) {

    override val attributionSource: AppsFlyerAttributionSource = AppsFlyerAttributionSource.GOOGLE
    override val featureKey: String = "appsflyer_attribution_google"
    /**
     * A getter, so each read builds a new default instance; the base class reads only its
     * javaClass and passes it as the fallback.
     */
    override val defaultFeature: BaseAttributionConfigFeature
        get() = AppsflyerAttributionGoogleConfigFeature()
}
