/*
 * Exposes the JSON flag content_high_tier under the property name isPremium.
 */
package com.dradario.djit.data.soundcloud.model

import com.google.gson.annotations.SerializedName

data class SoundcloudFeaturesResponse(
        @SerializedName("content_high_tier") val isPremium: Boolean
)
