package com.dradario.advt.promo.feature

import app.annotations.FieldKey
import lib.common.feature.annotation.OptionalField

@Suppress("PropertyName")
open class BaseAdvtFeatureConfig {
    /**
     * Defaults to true, so a unit is enabled unless told otherwise.
     */
    @field:OptionalField
    @field:FieldKey("enabled")
    var enabled = true

    @field:FieldKey("id")
    lateinit var id: String
}
