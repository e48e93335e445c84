/*
 * Decodes a notification alert creative, chosen by the notification alert type value as its class
 * serial name. All seven strings are required, and decoding fails if one is missing. The JSON keys
 * title, body and close_button map onto the ...Text properties.
 */
package com.dradario.custompromos.config.entities.data.creative.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A notification: title, body and the close button text.
 */
@Serializable
@SerialName(CreativeTypeEntity.JSON_VALUE_NOTIFICATION_ALERT)
public class NotificationCreativeEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val language: String,
    @SerialName("title") public val titleText: String,
    @SerialName("body") public val bodyText: String,
    @SerialName("close_button") public val closeButtonText: String,
) : CreativeEntity() {

    /**
     * This property has no backing field and is not serialized, so NOTIFICATION_ALERT comes from
     * the class alone.
     */
    override val type: CreativeTypeEntity
        get() = CreativeTypeEntity.NOTIFICATION_ALERT
}
