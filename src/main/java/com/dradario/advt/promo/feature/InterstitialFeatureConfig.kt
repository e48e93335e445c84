/*
 * Adds an impressions limit to the base ad-unit settings, which InterstitialConfigMapper passes
 * on.
 */
package com.dradario.advt.promo.feature

import app.annotations.FieldKey
import app.annotations.MarkerFieldB as OptionalField

@Suppress("PropertyName")
class InterstitialFeatureConfig : BaseAdvtFeatureConfig() {
    /**
     * Starts at -1 unless overwritten.
     */
    @field:OptionalField
    @field:FieldKey("impressions_limit")
    var impressionsLimit = -1
}
