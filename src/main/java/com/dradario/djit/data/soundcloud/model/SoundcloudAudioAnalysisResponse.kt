/*
 * Carries an analysed key and bpm, both declared nullable, so either may be absent.
 */
package com.dradario.djit.data.soundcloud.model

import com.google.gson.annotations.SerializedName

data class SoundcloudAudioAnalysisResponse(
        @SerializedName("key") val key: String?,
        @SerializedName("bpm") val bpm: Float?
)
