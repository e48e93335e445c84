/*
 * Reads one attribution config feature from PromoManager. Subclasses supply the config key, the
 * attribution source and a default feature whose class selects the parsed type.
 */
package app.promo.attribution.base

import app.config.helper.PromoManager
import app.promo.attribution.model.AppsFlyerAttributionSource
import com.dradario.djit.promobase.data.model.attribution.BaseAttributionConfigFeature
import io.reactivex.Single

abstract class BaseAppsflyerAttributionRepository(val configHelper: PromoManager) {

    abstract val featureKey: String
    abstract val attributionSource: AppsFlyerAttributionSource
    abstract val defaultFeature: BaseAttributionConfigFeature

    /**
     * Each read builds a new Single that subscribes to observeFeature afresh and keeps only its
     * first item; it errors if that stream completes without emitting.
     */
    val feature: Single<out BaseAttributionConfigFeature>
        get() = configHelper.observeFeature(featureKey, defaultFeature.javaClass).firstOrError()
}
