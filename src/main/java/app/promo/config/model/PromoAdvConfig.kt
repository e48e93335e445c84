/*
 * Ad settings: an app id, and for banner, interstitial, reward and native ads, a unit id and an
 * enabled flag; interstitials also carry an impressions limit.
 */
package app.promo.config.model

data class PromoAdvConfig(
        val appId: String,
        val bannerId: String,
        val bannerEnabled: Boolean,
        val interstitialId: String,
        val interstitialEnabled: Boolean,
        val interstitialImpressionsLimit: Int,
        val rewardId: String,
        val rewardEnabled: Boolean,
        val nativeId: String,
        val nativeEnabled: Boolean
)
