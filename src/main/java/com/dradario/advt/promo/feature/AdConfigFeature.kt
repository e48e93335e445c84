/*
 * Declares the settings stored under "ad_config", one field per FieldKey name; AdConfigMapper
 * reads all five lateinit fields, so any left unset throws during mapping.
 */
package com.dradario.advt.promo.feature

import app.analytics4.Keyed
import app.annotations.FieldKey

class AdConfigFeature : Keyed {

    override val key = "ad_config"

    @field:FieldKey("app_id")
    lateinit var appId: String

    @field:FieldKey("banner")
    lateinit var bannerConfig: BaseAdvtFeatureConfig

    @field:FieldKey("rewarded")
    lateinit var rewardedVideoConfig: BaseAdvtFeatureConfig

    /**
     * Typed as the interstitial subclass so its impressions limit reaches the mapper.
     */
    @field:FieldKey("interstitial")
    lateinit var interstitialConfig: InterstitialFeatureConfig

    @field:FieldKey("native")
    lateinit var nativeBannerConfig: BaseAdvtFeatureConfig
}
