package com.dradario.djit.data.tidal.model

import com.google.gson.annotations.SerializedName

/**
 * The ids of the user's favorite tracks, as strings; the list may be missing.
 */
data class TidalFavoriteIdsResponse(
        @SerializedName("TRACK") val favTrackIds: List<String>?
)
