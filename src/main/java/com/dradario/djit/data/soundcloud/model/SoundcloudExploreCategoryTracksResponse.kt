/*
 * Unwraps the JSON "collection" array into a list of SoundcloudTrackResponse items.
 */
package com.dradario.djit.data.soundcloud.model

import com.google.gson.annotations.SerializedName

internal class SoundcloudExploreCategoryTracksResponse(
        @SerializedName("collection") val trackCollection: List<SoundcloudTrackResponse>
)
