/*
 * Reads the premium subscription feature on every access. If getFeature throws anything, a
 * no-argument instance created by reflection is returned instead, and the @Throws exceptions cover
 * that reflective creation.
 */
package app.promo.config

import app.config.helper.PromoManager
import com.dradario.djit.promobase.data.model.PremiumProductFeature

class PremiumProductProvider(val configHelper: PromoManager) {

    val premiumProductFeature: PremiumProductFeature
        @Throws(IllegalAccessException::class, InstantiationException::class)
        get() = try {
            configHelper.getFeature("premium_subscription", PremiumProductFeature::class.java)
        } catch (e: Throwable) {
            PremiumProductFeature::class.java.newInstance()
        }
}
