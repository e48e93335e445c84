/*
 * HTML in-app creative, selected during polymorphic decoding by the inapp_html serial name. Its
 * JSON url key fills htmlUrl alongside the shared fields.
 */
package com.dradario.custompromos.config.entities.data.creative.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(CreativeTypeEntity.JSON_VALUE_INAPP_HTML)
public class HtmlCreativeEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val language: String,
    @SerialName("url") public val htmlUrl: String,
) : CreativeEntity() {

    /**
     * This computed getter has no backing field, so it is neither written nor read as JSON and
     * always returns INAPP_HTML.
     */
    override val type: CreativeTypeEntity
        get() = CreativeTypeEntity.INAPP_HTML
}
