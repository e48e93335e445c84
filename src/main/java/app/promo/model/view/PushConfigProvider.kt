/*
 * Reads the first value of a keyed config feature as a Single, typed by the class of the subclass
 * default.
 */
package app.promo.model.view

import app.config.helper.PromoManager
import com.dradario.djit.promobase.data.model.push.BasePushConfigFeature
import io.reactivex.Single

abstract class PushConfigProvider(val configHelper: PromoManager) {
    /**
     * Each read builds a new Single, which errors if the feature stream ends empty.
     */
    val feature: Single<out BasePushConfigFeature>
        get() = configHelper.observeFeature(
            featureKey,
            defaultFeature.javaClass
        ).firstOrError()

    abstract val featureKey: String
    abstract val defaultFeature: BasePushConfigFeature
}
