/*
 * Gson model of one page of tracks under collection, with an optional next_href.
 */
package com.dradario.djit.data.soundcloud.model

import com.google.gson.annotations.SerializedName

data class SoundcloudTracksResponse(
    @SerializedName("collection") val tracks: List<SoundcloudTrackResponse>,
    @SerializedName("next_href") val nextHref: String?
)
