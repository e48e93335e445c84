/*
 * Audience a campaign targets by subscription state; JSON all_users maps to ALL, and the others
 * match their lowercase names.
 */
package com.dradario.custompromos.config.entities.data.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class CampaignTargetUsersEntity {
    @SerialName("with_subscription")
    WITH_SUBSCRIPTION,

    @SerialName("without_subscription")
    WITHOUT_SUBSCRIPTION,

    @SerialName("all_users")
    ALL
}
