/*
 * Picks one player level's academy start settings: the keyed feature wraps a levels container, and
 * the lookup maps a level string to that level's fields or to the container's default.
 */
package com.dradario.djit.promobase.data.model.academystart

import app.analytics4.Keyed
import app.annotations.FieldKey
import app.promo.model.PlayerLevel
import java.util.Locale

class AcademyStartConfigFeature(
        @field:FieldKey("levels") var levels: LevelsAcademyStartConfigFeature = LevelsAcademyStartConfigFeature()
) : Keyed {

    override val key: String = KEY

    // Level names are matched against the lower-cased enum names; unknown levels use the default level's config.
    fun getAcademyStartConfigFeature(level: String): AcademyStartConfigFeatureFields = when (level) {
        // Matching is exact and case-sensitive, so "Beginner" is not lower-cased here and goes to
        // the default branch.
        PlayerLevel.BEGINNER.name.toLowerCase(Locale.ROOT) -> levels.beginnerFeature
        PlayerLevel.INTERMEDIATE.name.toLowerCase(Locale.ROOT) -> levels.intermediateFeature
        PlayerLevel.PRO.name.toLowerCase(Locale.ROOT) -> levels.proFeature
        else -> levels.defaultFeature
    }

    companion object {
        const val KEY = "academy_start"
    }
}
