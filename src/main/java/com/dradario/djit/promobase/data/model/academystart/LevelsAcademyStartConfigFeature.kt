/*
 * Groups the beginner, intermediate and pro settings and names which one serves as the default for
 * levels the lookup does not recognise.
 */
package com.dradario.djit.promobase.data.model.academystart

import app.analytics4.Keyed
import app.annotations.FieldKey

class LevelsAcademyStartConfigFeature(
        @FieldKey("beginner") var beginnerFeature: AcademyStartConfigFeatureFields = AcademyStartConfigFeatureFields(),
        @FieldKey("intermediate") var intermediateFeature: AcademyStartConfigFeatureFields = AcademyStartConfigFeatureFields(),
        @FieldKey("pro") var proFeature: AcademyStartConfigFeatureFields = AcademyStartConfigFeatureFields(),
        @FieldKey("default_level") var defaultLevel: String = BEGINNER
) : Keyed {

    override val key: String = ""

    val defaultFeature: AcademyStartConfigFeatureFields
        get() {
            // The choice is made on each read, so later changes to defaultLevel are seen; an
            // unmatched name such as "expert" yields a fresh all-defaults object rather than one
            // of the three levels.
            return when (defaultLevel) {
                BEGINNER -> beginnerFeature
                INTERMEDIATE -> intermediateFeature
                PRO -> proFeature
                else -> AcademyStartConfigFeatureFields()
            }
        }

    companion object {
        private const val BEGINNER = "beginner"
        private const val INTERMEDIATE = "intermediate"
        private const val PRO = "pro"
    }
}
