/*
 * Maps the remote ad feature onto a flat PromoAdvConfig: the app id, an id and an enabled flag for
 * each of the banner, interstitial, rewarded video and native banner units, and the interstitial
 * impressions limit. Each access to adConfig calls observeFeature again, and nothing is cached.
 */
package app.promo.config

import app.config.helper.PromoManager
import app.promo.config.model.PromoAdvConfig
import com.dradario.advt.promo.feature.AdConfigFeature
import io.reactivex.Single

class AdConfigRepository(val configHelper: PromoManager) {

    /**
     * Only the first emitted feature is used. Any error, including an empty stream or a failure
     * while reading the nested configs in map, is replaced by the fixed config below, where no
     * ad type is enabled.
     */
    val adConfig: Single<PromoAdvConfig>
        get() = configHelper.observeFeature("ad_config_app_lovin_max", AdConfigFeature::class.java)
            .firstOrError()
            .map { configFeature ->
                PromoAdvConfig(
                    appId = configFeature.appId,
                    bannerId = configFeature.bannerConfig.id,
                    bannerEnabled = configFeature.bannerConfig.enabled,
                    interstitialId = configFeature.interstitialConfig.id,
                    interstitialEnabled = configFeature.interstitialConfig.enabled,
                    interstitialImpressionsLimit = configFeature.interstitialConfig.impressionsLimit,
                    rewardId = configFeature.rewardedVideoConfig.id,
                    rewardEnabled = configFeature.rewardedVideoConfig.enabled,
                    nativeId = configFeature.nativeBannerConfig.id,
                    nativeEnabled = configFeature.nativeBannerConfig.enabled
                )
            }
            .onErrorReturnItem(
                PromoAdvConfig(
                    appId = "",
                    bannerId = "YOUR_BANNER_AD_UNIT_ID",
                    bannerEnabled = false,
                    interstitialId = "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    interstitialEnabled = false,
                    interstitialImpressionsLimit = -1,
                    rewardId = "YOUR_REWARDED_AD_UNIT_ID",
                    rewardEnabled = false,
                    nativeId = "",
                    nativeEnabled = false
                )
            )
}
