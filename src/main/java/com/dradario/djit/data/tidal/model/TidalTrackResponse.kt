package com.dradario.djit.data.tidal.model

import com.google.gson.annotations.SerializedName

/**
 * One track as the Tidal API sends it. artist may be missing, then the first of artistList names
 * the track; a track plays only when both allowStreaming and streamReady are set.
 */
data class TidalTrackResponse(
        @SerializedName("id") val id: Long,
        @SerializedName("title") val title: String?,
        @SerializedName("duration") val durationSec: Long,
        @SerializedName("artist") val artist: TidalArtistResponse?,
        @SerializedName("artists") val artistList: List<TidalArtistResponse>,
        @SerializedName("album") val album: TidalAlbumResponse?,
        @SerializedName("url") val url: String?,
        @SerializedName("allowStreaming") val allowStreaming: Boolean,
        @SerializedName("streamReady") val streamReady: Boolean
)
