/*
 * Builds an IntervalAdUnitConfig from interstitial settings, carrying the id, enabled flag and
 * impressions limit, which stays -1 unless set.
 */
package com.dradario.advt.promo.feature.mapper

import com.dradario.advt.promo.feature.InterstitialFeatureConfig
import app.ads.config.IntervalAdUnitConfig

class InterstitialConfigMapper {

    fun transform(feature: InterstitialFeatureConfig) =
        IntervalAdUnitConfig(
            feature.id,
            feature.enabled,
            feature.impressionsLimit
        )
}
