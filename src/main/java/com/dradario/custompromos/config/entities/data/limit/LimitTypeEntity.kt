package com.dradario.custompromos.config.entities.data.limit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a limit counts; the order is the one the campaign mapper reads.
 */
@Serializable
internal enum class LimitTypeEntity {
    @SerialName("impressions")
    IMPRESSIONS,

    @SerialName("accepts")
    ACCEPTS,

    @SerialName("declines")
    DECLINES,

    @SerialName("frequency")
    FREQUENCY
}
