/*
 * Holds the onboarding settings: a type string that defaults to the video type, a comments flag
 * that starts false and an enabled flag that starts true.
 */
package com.dradario.djit.promobase.data.model

import app.analytics4.Keyed
import app.annotations.FieldKey
import app.annotations.MarkerFieldB as OptionalField

data class OnboardingConfigFeature(

        @FieldKey("type")
        var type: String = TYPE_VIDEO,

        @FieldKey("comments_enabled")
        @OptionalField
        var withComments: Boolean = false,

        @FieldKey("enabled")
        @OptionalField
        var enabled: Boolean = true

) : Keyed {
    companion object {
        const val KEY = "onboarding"

        /**
         * The type is a plain String, so this class does not check that it is one of these three
         * constants.
         */
        const val TYPE_VIDEO = "video"
        const val TYPE_VIDEO_SMALL_TEXT = "video_small_text"
        const val TYPE_INTERACTIVE_OB = "interactive_ob"
    }

    /**
     * The key is declared in the class body, not the constructor, so the generated equals,
     * hashCode and copy ignore it.
     */
    override val key: String = KEY
}
