/*
 * Gson model pairing the media and beacons objects of a tracking reply.
 */
package com.dradario.djit.data.soundcloud.model

import com.google.gson.annotations.SerializedName

data class SoundcloudTrackingResponse(
    @SerializedName("media") val media: Media,
    @SerializedName("beacons") val beacons: Beacons
)
