/*
 * Gson model linking a urn to the features object parsed from JSON.
 */
package com.dradario.djit.data.soundcloud.model

import com.google.gson.annotations.SerializedName

data class SoundcloudUserFeaturesResponse(
    @SerializedName("urn") val urn: String,
    @SerializedName("features") val features: SoundcloudFeaturesResponse
)
