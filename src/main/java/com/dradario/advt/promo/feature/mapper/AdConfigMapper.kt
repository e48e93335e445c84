package com.dradario.advt.promo.feature.mapper

import com.dradario.advt.promo.feature.AdConfigFeature
import app.ads.config.AdConfig

class AdConfigMapper {

    private val baseAdvtMapper = BaseAdvtConfigMapper()
    private val interstitialConfigMapper = InterstitialConfigMapper()

    /**
     * Reads every lateinit field, so any unset one throws here. Banner, rewarded and native share
     * one mapper; interstitial has its own to keep its impressions limit.
     */
    fun transform(feature: AdConfigFeature) =
        AdConfig(
            appId = feature.appId,
            bannerAdUnitConfig = baseAdvtMapper.transform(feature.bannerConfig),
            interstitialAdUnitConfig = interstitialConfigMapper.transform(feature.interstitialConfig),
            rewardedVideoAdUnitConfig = baseAdvtMapper.transform(feature.rewardedVideoConfig),
            nativeBannerAdUnitConfig = baseAdvtMapper.transform(feature.nativeBannerConfig)
        )

}
