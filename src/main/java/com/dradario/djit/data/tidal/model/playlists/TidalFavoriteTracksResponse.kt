/*
 * Gson model for favorite tracks, where each "items" entry wraps its track in a
 * TidalPlaylistTrackItemResponse, with a nullable "totalNumberOfItems" count.
 */
package com.dradario.djit.data.tidal.model.playlists

import com.google.gson.annotations.SerializedName

data class TidalFavoriteTracksResponse(
        @SerializedName("totalNumberOfItems") val totalNumberOfTracks: Int?,
        @SerializedName("items") val items: List<TidalPlaylistTrackItemResponse>
)
