/*
 * Copies an ad unit's id and enabled flag into an AdUnitConfig; an unset id throws.
 */
package com.dradario.advt.promo.feature.mapper

import com.dradario.advt.promo.feature.BaseAdvtFeatureConfig
import app.ads.config.AdUnitConfig

class BaseAdvtConfigMapper {

    fun transform(feature: BaseAdvtFeatureConfig) =
        AdUnitConfig(
            feature.id,
            feature.enabled
        )
}
