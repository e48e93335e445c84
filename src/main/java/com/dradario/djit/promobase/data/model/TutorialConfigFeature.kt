/*
 * Holds the tutorial switch, which is off by default, and two integer track numbers for players A
 * and B.
 */
package com.dradario.djit.promobase.data.model

import app.analytics4.Keyed
import app.annotations.FieldKey

data class TutorialConfigFeature(
        override val key: String = KEY,
        @FieldKey("enable")
        var enable: Boolean = DEFAULT_ENABLED,
        @FieldKey("player_a_track")
        var playerATrack: Int = DEFAULT_PLAYER_A_TRACK,
        @FieldKey("player_b_track")
        var playerBTrack: Int = DEFAULT_PLAYER_B_TRACK
) : Keyed {
    companion object {
        const val KEY = "tutorial"
        private const val DEFAULT_ENABLED = false
        /**
         * These defaults, 129 for player A and 128 for player B, apply only when no value is
         * passed.
         */
        private const val DEFAULT_PLAYER_A_TRACK = 129
        private const val DEFAULT_PLAYER_B_TRACK = 128
    }
}
