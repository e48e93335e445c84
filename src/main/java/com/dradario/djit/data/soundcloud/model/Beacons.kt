/*
 * Maps a JSON object with four string fields (play, pause, stop and checkpoint) onto properties
 * through Gson, so the lowercase "checkpoint" key fills checkPoint.
 */
package com.dradario.djit.data.soundcloud.model

import com.google.gson.annotations.SerializedName

data class Beacons(
        @SerializedName("play") val play: String,
        @SerializedName("pause") val pause: String,
        @SerializedName("stop") val stop: String,
        @SerializedName("checkpoint") val checkPoint: String
)
