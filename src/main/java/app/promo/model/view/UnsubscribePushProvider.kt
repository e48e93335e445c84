/*
 * Gives PushConfigProvider the unsubscribe_push feature key and its default feature type.
 */
package app.promo.model.view

import app.config.helper.PromoManager
import com.dradario.djit.promobase.data.model.push.BasePushConfigFeature
import com.dradario.djit.promobase.data.model.push.UnsubscribePushConfigFeature

class UnsubscribePushProvider(configHelper: PromoManager) :
    PushConfigProvider(configHelper) {
    override val featureKey = "unsubscribe_push"
    /**
     * Returns a new instance on each read; the base class uses only its class.
     */
    override val defaultFeature: BasePushConfigFeature get() = UnsubscribePushConfigFeature()
}
