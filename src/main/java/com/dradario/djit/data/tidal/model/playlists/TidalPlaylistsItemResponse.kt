/*
 * Gson model for one entry of a playlists list, pairing the JSON "type" string with its "playlist"
 * object.
 */
package com.dradario.djit.data.tidal.model.playlists

import com.dradario.djit.data.tidal.model.TidalPlaylistResponse

import com.google.gson.annotations.SerializedName

data class TidalPlaylistsItemResponse(
        @SerializedName("type") val type: String,
        @SerializedName("playlist") val playlist: TidalPlaylistResponse
)
