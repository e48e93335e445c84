/*
 * Carries the "quiz" on/off switch, which is on by default.
 */
package com.dradario.djit.promobase.data.model

import app.analytics4.Keyed
import app.annotations.FieldKey

data class QuizConfigFeature(
    override val key: String = KEY,
    @FieldKey("enable")
    var enable: Boolean = DEFAULT_ENABLED
) : Keyed {
    companion object {
        const val KEY = "quiz"
        private const val DEFAULT_ENABLED = true
    }
}
