/*
 * Decodes a system alert creative, chosen by the system alert type value as its class serial name.
 * It has the notification creative's fields plus action_button. Every property is required, so a
 * missing key makes decoding fail.
 */
package com.dradario.custompromos.config.entities.data.creative.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A system alert dialog: title, body, and the action and close button texts.
 */
@Serializable
@SerialName(CreativeTypeEntity.JSON_VALUE_SYSTEM_ALERT)
public class SystemAlertCreativeEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val language: String,
    @SerialName("title") public val titleText: String,
    @SerialName("body") public val bodyText: String,
    @SerialName("action_button") public val actionButtonText: String,
    @SerialName("close_button") public val closeButtonText: String,
) : CreativeEntity() {

    /**
     * This getter has no backing field, so serialization skips it, and every instance reports
     * SYSTEM_ALERT.
     */
    override val type: CreativeTypeEntity
        get() = CreativeTypeEntity.SYSTEM_ALERT
}
