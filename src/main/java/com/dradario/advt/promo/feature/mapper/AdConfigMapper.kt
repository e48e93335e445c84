/*
 * Converts an AdConfigFeature into an AdConfig: InterstitialConfigMapper handles the interstitial
 * unit and BaseAdvtConfigMapper handles the banner, rewarded and native units.
 */
package com.dradario.advt.promo.feature.mapper

import com.dradario.advt.promo.feature.AdConfigFeature
import app.ads.config.AdConfig

class AdConfigMapper {

    private val baseAdvtMapper = BaseAdvtConfigMapper()
    private val interstitialConfigMapper = InterstitialConfigMapper()

    /**
     * Arguments are positional and differ from the field order. Banner, rewarded and native all
     * become AdUnitConfig, so swapping two of them still compiles but misroutes the units.
     */
    fun transform(feature: AdConfigFeature) =
        AdConfig(
            feature.appId,
            baseAdvtMapper.transform(feature.bannerConfig),
            interstitialConfigMapper.transform(feature.interstitialConfig),
            baseAdvtMapper.transform(feature.rewardedVideoConfig),
            baseAdvtMapper.transform(feature.nativeBannerConfig)
        )

}
