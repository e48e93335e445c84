/*
 * Gson model whose "items" array holds playlist entries, each carrying a type string.
 */
package com.dradario.djit.data.tidal.model.playlists

import com.google.gson.annotations.SerializedName

data class TidalPlaylistsResponse(
        @SerializedName("items") val items: List<TidalPlaylistsItemResponse>
)
