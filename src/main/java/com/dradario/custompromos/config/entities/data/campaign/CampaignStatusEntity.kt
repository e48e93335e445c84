/*
 * Lifecycle states of a campaign, read from the lowercase JSON strings running, suspended and
 * archived.
 */
package com.dradario.custompromos.config.entities.data.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class CampaignStatusEntity {
    @SerialName("running")
    RUNNING,

    @SerialName("suspended")
    SUSPENDED,

    @SerialName("archived")
    ARCHIVED
}
