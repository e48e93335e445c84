/*
 * Holds one level's on/off flag and display duration in seconds, bound to the enabled and
 * display_seconds keys, with defaults of disabled and three.
 */
package com.dradario.djit.promobase.data.model.trackmixedreaction

import config.ConfigFeature

import serialization.ConfigField

class TrackMixedReactionFeatureFields(
    @field:ConfigField("enabled")
    var enabled: Boolean = false,

    @field:ConfigField("display_seconds")
    var displaySeconds: Int = 3
) : ConfigFeature {
    override val key: String = ""
}
