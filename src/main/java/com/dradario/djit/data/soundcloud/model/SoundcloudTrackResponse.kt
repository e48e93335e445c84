/*
 * Gson model of one track; @SerializedName maps JSON keys to renamed properties, such as
 * artwork_url to imageUrl, and user and audio_analysis nest other models.
 */
package com.dradario.djit.data.soundcloud.model

import com.google.gson.annotations.SerializedName

data class SoundcloudTrackResponse(
    @SerializedName("urn") val urn: String,
    @SerializedName("id") val id: Int,
    @SerializedName("artwork_url") val imageUrl: String?,
    @SerializedName("title") val title: String,
    @SerializedName("duration") val duration: Long,
    @SerializedName("streamable") val isStreamable: Boolean,
    @SerializedName("liked_by_current_user") val isLiked: Boolean,
    @SerializedName("user") val userResponse: SoundcloudUserResponse,
    @SerializedName("audio_analysis") val audioAnalysis: SoundcloudAudioAnalysisResponse?
)
