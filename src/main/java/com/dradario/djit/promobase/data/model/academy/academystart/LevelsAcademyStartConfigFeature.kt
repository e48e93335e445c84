/*
 * Groups the three per-level start settings, each read under its own lowercase key, and picks
 * which one serves as the fallback from the configured default_level string.
 */
package com.dradario.djit.promobase.data.model.academy.academystart

import config.ConfigFeature
import configannotation.ConfigKey

class LevelsAcademyStartConfigFeature(
    @ConfigKey(BEGINNER)
    var beginnerFeature: AcademyStartConfigFeatureFields = AcademyStartConfigFeatureFields(),
    @ConfigKey(INTERMEDIATE)
    var intermediateFeature: AcademyStartConfigFeatureFields = AcademyStartConfigFeatureFields(),
    @ConfigKey(PRO)
    var proFeature: AcademyStartConfigFeatureFields = AcademyStartConfigFeatureFields(),
    @ConfigKey("default_level")
    var defaultLevel: String = BEGINNER
) : ConfigFeature {

    override val key = ""

    /**
     * This is recomputed on every read, so changes to defaultLevel or to a level field show up at
     * once. An unknown value such as "expert" yields a fresh all-defaults
     * AcademyStartConfigFeatureFields instead of any configured level.
     */
    val defaultFeature: AcademyStartConfigFeatureFields
        get() = when (defaultLevel) {
            BEGINNER -> beginnerFeature
            INTERMEDIATE -> intermediateFeature
            PRO -> proFeature
            else -> AcademyStartConfigFeatureFields()
        }

    companion object {
        /**
         * These values serve both as config keys and as the names that
         * getAcademyStartConfigFeature matches.
         */
        private const val BEGINNER = "beginner"
        private const val INTERMEDIATE = "intermediate"
        private const val PRO = "pro"
    }
}
