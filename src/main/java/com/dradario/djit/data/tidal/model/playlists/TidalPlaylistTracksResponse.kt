/*
 * Gson model for a playlist's tracks, where "items" holds track models directly rather than
 * wrapped, with a nullable "totalNumberOfItems" count.
 */
package com.dradario.djit.data.tidal.model.playlists

import com.dradario.djit.data.tidal.model.TidalTrackResponse

import com.google.gson.annotations.SerializedName

data class TidalPlaylistTracksResponse(
        @SerializedName("totalNumberOfItems") val totalNumberOfTracks: Int?,
        @SerializedName("items") val items: List<TidalTrackResponse>
)
