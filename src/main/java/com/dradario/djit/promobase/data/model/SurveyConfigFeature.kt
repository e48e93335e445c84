/*
 * Holds the survey popup settings: an enabled flag, a form URL and a session count read from
 * "trigger_sessions". By default the flag is on and the count is 2.
 */
package com.dradario.djit.promobase.data.model

import app.analytics4.Keyed
import app.annotations.FieldKey
import app.annotations.MarkerFieldB as FieldMarker

data class SurveyConfigFeature(
        @FieldKey("enable")
        var enable: Boolean = DEFAULT_ENABLED,
        @FieldMarker
        @FieldKey("url")
        var url: String = DEFAULT_URL,
        @FieldKey("trigger_sessions")
        var triggerEachSession: Int = DEFAULT_TRIGGER_EACH_SESSION
) : Keyed {
    /**
     * The type is inferred as String, and because key is declared in the body it stays fixed and
     * is excluded from equals() and copy().
     */
    override val key = KEY

    companion object {
        const val KEY = "survey_popup"

        private const val DEFAULT_URL = "https://docs.google.com/forms/d/FORM_ID_PLACEHOLDER/"

        private const val DEFAULT_ENABLED = true
        private const val DEFAULT_TRIGGER_EACH_SESSION = 2
    }

}
