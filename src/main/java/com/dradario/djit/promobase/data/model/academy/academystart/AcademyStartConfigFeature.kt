/*
 * Holds the academy start settings stored under the "academy_start" key and returns the per-level
 * fields for a level name, falling back to the default that the levels object resolves.
 */
package com.dradario.djit.promobase.data.model.academy.academystart

import java.util.Locale
import config.ConfigFeature
import configannotation.ConfigKey

class AcademyStartConfigFeature(
    @ConfigKey("levels")
    var levels: LevelsAcademyStartConfigFeature = LevelsAcademyStartConfigFeature()
) : ConfigFeature {

    override val key: String = KEY

    /**
     * Matching is exact against the lowercase names "beginner", "intermediate" and "pro", so
     * "Beginner" or "BEGINNER" falls through to defaultFeature.
     */
    fun getAcademyStartConfigFeature(level: String): AcademyStartConfigFeatureFields = with(levels) {
        when (level) {
            "BEGINNER".lowercase(Locale.ROOT) -> beginnerFeature
            "INTERMEDIATE".lowercase(Locale.ROOT) -> intermediateFeature
            "PRO".lowercase(Locale.ROOT) -> proFeature
            else -> defaultFeature
        }
    }

    companion object {
        const val KEY = "academy_start"
    }
}
