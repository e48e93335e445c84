/*
 * Holds one level's tutorial settings: an enable flag, two player track numbers and a video
 * address, each bound to its own config key with a default value.
 */
package com.dradario.djit.promobase.data.model.tutorial

import config.ConfigFeature

import serialization.ConfigField
import serialization.ConfigFlag

class TutorialConfigFeatureFields(
    @field:ConfigField("enable")
    var enable: Boolean = DEFAULT_ENABLED,

    @field:ConfigField("player_a_track")
    var playerATrack: Int = DEFAULT_PLAYER_A_TRACK,

    @field:ConfigField("player_b_track")
    var playerBTrack: Int = DEFAULT_PLAYER_B_TRACK,

    @field:ConfigField("video_url")
    @field:ConfigFlag
    var videoUrl: String = DEFAULT_VIDEO_URL
) : ConfigFeature {
    /**
     * The defaults leave the tutorial disabled, so a level missing from configuration stays off
     * until its enable key is set.
     */
    companion object {
        private const val DEFAULT_ENABLED = false
        private const val DEFAULT_PLAYER_A_TRACK = 129
        private const val DEFAULT_PLAYER_B_TRACK = 128
        private const val DEFAULT_VIDEO_URL = "https://cdn.example/" +
                "tutorial/01_Lesson_v3+%281%29.m3u8"
    }

    override val key: String = ""
}
