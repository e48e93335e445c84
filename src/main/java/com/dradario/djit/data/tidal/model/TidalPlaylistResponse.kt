package com.dradario.djit.data.tidal.model

import com.google.gson.annotations.SerializedName

/**
 * A playlist is addressed by its uuid; image and squareImage are the ids of its two covers.
 */
data class TidalPlaylistResponse(
        @SerializedName("uuid") val id: String,
        @SerializedName("title") val title: String?,
        @SerializedName("duration") val playlistDuration: Long?,
        @SerializedName("image") val imageId: String?,
        @SerializedName("squareImage") val imageSquareId: String?
)
