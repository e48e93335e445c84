/*
 * Holds the onboarding presentation settings under key "onboarding": the presentation type,
 * whether comments show and whether onboarding runs at all. By default it uses video, with no
 * comments, and is enabled.
 */
package com.dradario.djit.promobase.data.model.onboarding

import config.ConfigFeature

import serialization.InitializeWithReflection

/**
 * A representation of onboarding presentation.
 */
data class OnboardingConfigFeature(

        @za.a_2("type")
        var type: String = TYPE_VIDEO,

        @za.a_2("comments_enabled")
        @InitializeWithReflection
        var withComments: Boolean = false,

        @za.a_2("enabled")
        @InitializeWithReflection
        var enabled: Boolean = true

) : ConfigFeature {

    companion object {
        const val KEY = "onboarding"
        /**
         * The TYPE_ constants are the string values defined for type; TYPE_VIDEO is its default.
         */
        const val TYPE_VIDEO = "video"
        const val TYPE_VIDEO_SMALL_TEXT = "video_small_text"
        const val TYPE_VIDEO_ORGANIC = "video_organic"
        const val TYPE_VIDEO_V2 = "video_v2"
        const val TYPE_INTERACTIVE_OB = "interactive_ob"
    }

    /**
     * Kept out of the data class's equals, hashCode and copy because it is declared in the body.
     */
    override val key: String = KEY
}
