/*
 * Holds the settings shared by every ad unit, an id and an enabled flag, which subclasses extend.
 */
package com.dradario.advt.promo.feature

import app.annotations.FieldKey
import app.annotations.MarkerFieldB as OptionalField

@Suppress("PropertyName")
open class BaseAdvtFeatureConfig {
    /**
     * Stays true unless something overwrites it.
     */
    @field:OptionalField
    @field:FieldKey("enabled")
    var enabled = true

    @field:FieldKey("id")
    lateinit var id: String
}
