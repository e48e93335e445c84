/*
 * Builds the set of in-app products by joining the PromoManager's in-app modules with default
 * pricing read from the inapps_default_set feature, keyed by product id.
 */
package app.promo.config

import app.config.helper.PromoManager
import app.promo.config.model.ProductInfo
import com.dradario.djit.promobase.data.model.DefaultInAppFeature
import com.dradario.djit.promobase.data.model.DefaultInAppsFeature

class InAppProductsProvider(private val configHelper: PromoManager) {
    fun getInAppProducts(): Set<ProductInfo> {
        // Fall back to the feature's defaults when the config can't provide it.
        val feature = try {
            configHelper.getFeature("inapps_default_set", DefaultInAppsFeature::class.java)
        } catch (e: Throwable) {
            DefaultInAppsFeature::class.java.newInstance()
        }

        // A null inAppsSet becomes an empty list, so every product then gets null for all its
        // default fields.
        val defaultPriceInfoSet: List<DefaultInAppFeature> = (feature.inAppsSet ?: emptyArray())
            .toList()

        return configHelper.getInAppModules()
            .map { inAppProduct ->
                val productInfo = defaultPriceInfoSet.firstOrNull {
                    // Only the first default with a matching id is used; a module with no match
                    // keeps all its default fields null.
                    it.id == inAppProduct.productId
                }
                // Duplicates collapse in toSet only when every field is equal, since ProductInfo
                // is a data class.
                ProductInfo(
                    id = inAppProduct.productId,
                    productType = inAppProduct.productType,
                    defaultPrice = productInfo?.price,
                    defaultTrialDays = productInfo?.trialDays,
                    defaultSubscriptionPeriod = productInfo?.subscriptionPeriod,
                    defaultIntroductoryPrice = productInfo?.introductoryPrice,
                    defaultIntroductoryPeriodDays = productInfo?.introductoryPeriodDays
                )
            }
            .toSet()
    }
}
