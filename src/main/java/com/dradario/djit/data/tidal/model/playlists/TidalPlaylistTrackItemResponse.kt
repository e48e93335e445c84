/*
 * Gson wrapper that maps an entry's "item" JSON object to the track property.
 */
package com.dradario.djit.data.tidal.model.playlists

import com.dradario.djit.data.tidal.model.TidalTrackResponse

import com.google.gson.annotations.SerializedName

data class TidalPlaylistTrackItemResponse(
        @SerializedName("item") val track: TidalTrackResponse
)
