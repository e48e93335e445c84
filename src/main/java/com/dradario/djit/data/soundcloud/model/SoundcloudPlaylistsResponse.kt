/*
 * Gson model of one page: playlists under collection and an optional next_href.
 */
package com.dradario.djit.data.soundcloud.model

import com.google.gson.annotations.SerializedName

data class SoundcloudPlaylistsResponse(
    @SerializedName("collection") val tracks: List<SoundcloudPlaylistResponse>,
    @SerializedName("next_href") val nextHref: String?
)
