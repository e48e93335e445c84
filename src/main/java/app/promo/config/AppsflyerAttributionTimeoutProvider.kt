/*
 * Exposes the attribution timeout in seconds as a Single built once, at construction, from the
 * first emitted feature, or from a default-constructed one on error or an empty stream.
 */
package app.promo.config

import app.config.helper.PromoManager
import com.dradario.djit.promobase.data.model.attribution.AppsflyerAttributionTimeoutConfigFeature

class AppsflyerAttributionTimeoutProvider(configHelper: PromoManager) {

    val appsflyerAttributionTimeout = configHelper.observeFeature(AppsflyerAttributionTimeoutConfigFeature.KEY, AppsflyerAttributionTimeoutConfigFeature::class.java)
        .firstOrError()
        .onErrorReturnItem(AppsflyerAttributionTimeoutConfigFeature())
        .map { it.appsflyerAttributionTimeoutSeconds }
}
