/*
 * The top-level tutorial feature, stored under the tutorial key, which wraps the level group read
 * from the levels config field.
 */
package com.dradario.djit.promobase.data.model.tutorial

import java.util.Locale

import config.ConfigFeature

import serialization.ConfigField

data class TutorialConfigFeature(

        override val key: String = KEY,

        @field:ConfigField("levels")
        var levels: LevelsTutorialConfigFeature = LevelsTutorialConfigFeature()

) : ConfigFeature {

    companion object {
        const val KEY = "tutorial"
    }

    fun getFeatureForLevel(level: String): TutorialConfigFeatureFields {
        // Only the exact lowercase names match, so any other value, including uppercase, gets the
        // level group's default, which is beginner unless configured otherwise.
        return when (level) {
            "BEGINNER".lowercase(Locale.ROOT) -> levels.beginnerFeature
            "INTERMEDIATE".lowercase(Locale.ROOT) -> levels.intermediateFeature
            "PRO".lowercase(Locale.ROOT) -> levels.proFeature
            else -> levels.getDefaultFeature()
        }
    }
}
