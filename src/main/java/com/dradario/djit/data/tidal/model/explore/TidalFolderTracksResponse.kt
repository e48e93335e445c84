/*
 * Gson model for a page of tracks: "items" maps to track models, and the JSON "totalNumberOfItems"
 * count fills the nullable totalNumberOfTracks.
 */
package com.dradario.djit.data.tidal.model.explore

import com.dradario.djit.data.tidal.model.TidalTrackResponse

import com.google.gson.annotations.SerializedName

data class TidalFolderTracksResponse(
        @SerializedName("totalNumberOfItems") val totalNumberOfTracks: Int?,
        @SerializedName("items") val items: List<TidalTrackResponse>
)
