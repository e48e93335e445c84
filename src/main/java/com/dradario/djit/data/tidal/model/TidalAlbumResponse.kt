package com.dradario.djit.data.tidal.model

import com.google.gson.annotations.SerializedName

/**
 * The album of a track: its title and the image id of its cover.
 */
data class TidalAlbumResponse(
        @SerializedName("title") val title: String?,
        @SerializedName("cover") val cover: String?
)
