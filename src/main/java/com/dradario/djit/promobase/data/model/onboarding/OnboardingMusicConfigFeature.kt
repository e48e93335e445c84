/*
 * Holds the onboarding music settings under key "onboarding_music": an enabled flag, off by
 * default, and the Track to play.
 */
package com.dradario.djit.promobase.data.model.onboarding

import config.ConfigFeature

import music.Track

class OnboardingMusicConfigFeature(

        @za.a_2("enabled")
        var enabled: Boolean = DEFAULT_ENABLED,

        @za.a_2("track")
        var track: Track = DEFAULT_TRACK

) : ConfigFeature {

    companion object {

        const val KEY = "onboarding_music"
        private const val DEFAULT_ENABLED = false
        /**
         * A val rather than const, because const only accepts primitives and String.
         */
        private val DEFAULT_TRACK = Track.PARTY_ROCK

    }

    override val key: String = KEY

}
