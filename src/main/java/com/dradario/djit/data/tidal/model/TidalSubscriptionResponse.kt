package com.dradario.djit.data.tidal.model

import com.google.gson.annotations.SerializedName

/**
 * Whether the user may stream in full, and the date the subscription runs to (missing when none).
 */
data class TidalSubscriptionResponse(
        @SerializedName("premiumAccess") val premiumAccess: Boolean,
        @SerializedName("validUntil") val validUntil: String?
)
