/*
 * Holds track mixed reaction settings for the beginner, intermediate and pro levels, plus the name
 * of a default level, each bound to a config key. A caller passes a level string to
 * getTrackMixedReactionConfigFeature. That method returns the matching level's fields, or for any
 * other string the fields that defaultLevel selects.
 */
package com.dradario.djit.promobase.data.model.trackmixedreaction

import java.util.Locale

import config.ConfigFeature

import serialization.ConfigField

class TrackMixedReactionConfigFeature(
        @field:ConfigField("beginner")
        var beginnerFeature: TrackMixedReactionFeatureFields = TrackMixedReactionFeatureFields(),

        @field:ConfigField("intermediate")
        var intermediateFeature: TrackMixedReactionFeatureFields = TrackMixedReactionFeatureFields(),

        @field:ConfigField("pro")
        var proFeature: TrackMixedReactionFeatureFields = TrackMixedReactionFeatureFields(),

        @field:ConfigField("default_level")
        var defaultLevel: String = PRO

) : ConfigFeature {
    companion object {
        const val KEY = "track_mixed_reaction"
        private const val BEGINNER = "beginner"
        private const val PRO = "pro"
        private const val INTERMEDIATE = "intermediate"
    }

    override val key = KEY

    private fun getDefaultFeature(): TrackMixedReactionFeatureFields {
        // If defaultLevel matches none of the three names, fresh fields are returned, so the
        // feature is disabled with three display seconds.
        return when (defaultLevel) {
            BEGINNER -> beginnerFeature
            PRO -> proFeature
            INTERMEDIATE -> intermediateFeature
            else -> TrackMixedReactionFeatureFields()
        }
    }

    fun getTrackMixedReactionConfigFeature(level: String): TrackMixedReactionFeatureFields {
        // Matching is exact and case-sensitive against the lowercase names, so "Pro" falls through
        // to the default level, which is pro unless configured otherwise.
        return when (level) {
            "BEGINNER".lowercase(Locale.ROOT) -> beginnerFeature
            "INTERMEDIATE".lowercase(Locale.ROOT) -> intermediateFeature
            "PRO".lowercase(Locale.ROOT) -> proFeature
            else -> getDefaultFeature()
        }
    }
}
