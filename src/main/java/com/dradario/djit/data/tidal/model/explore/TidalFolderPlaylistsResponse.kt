/*
 * Gson model for a JSON body whose "items" array holds playlists, each read as a
 * TidalPlaylistResponse.
 */
package com.dradario.djit.data.tidal.model.explore

import com.dradario.djit.data.tidal.model.TidalPlaylistResponse

import com.google.gson.annotations.SerializedName

data class TidalFolderPlaylistsResponse(
        @SerializedName("items") val items: List<TidalPlaylistResponse>
)
