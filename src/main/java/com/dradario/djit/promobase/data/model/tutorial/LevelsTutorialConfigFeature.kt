/*
 * Groups the tutorial settings for the beginner, intermediate and pro levels, plus a configurable
 * default level name. TutorialConfigFeature reads the three level properties directly and calls
 * getDefaultFeature only for level strings it does not recognise.
 */
package com.dradario.djit.promobase.data.model.tutorial

import config.ConfigFeature

import serialization.ConfigField

class LevelsTutorialConfigFeature(

        @field:ConfigField("beginner")
        var beginnerFeature: TutorialConfigFeatureFields = TutorialConfigFeatureFields(),

        @field:ConfigField("intermediate")
        var intermediateFeature: TutorialConfigFeatureFields = TutorialConfigFeatureFields(),

        @field:ConfigField("pro")
        var proFeature: TutorialConfigFeatureFields = TutorialConfigFeatureFields(),

        @field:ConfigField("default_level")
        var defaultLevel: String = BEGINNER

) : ConfigFeature {
    companion object {
        private const val BEGINNER = "beginner"
        private const val INTERMEDIATE = "intermediate"
        private const val PRO = "pro"
    }

    override val key: String = ""

    /**
     * Here the fallback level is beginner, not pro; a defaultLevel outside the three names returns
     * new, disabled fields rather than any configured level.
     */
    fun getDefaultFeature(): TutorialConfigFeatureFields {
        return when (defaultLevel) {
            BEGINNER -> beginnerFeature
            PRO -> proFeature
            INTERMEDIATE -> intermediateFeature
            else -> TutorialConfigFeatureFields()
        }
    }
}
