/*
 * One product's id and type, plus default pricing fields that stay null when no default matched.
 */
package app.promo.config.model

data class ProductInfo(
        val id: String,
        val productType: String,
        val defaultPrice: String?,
        val defaultTrialDays: Long?,
        val defaultSubscriptionPeriod: String?,
        val defaultIntroductoryPrice: String?,
        val defaultIntroductoryPeriodDays: Int?
)
