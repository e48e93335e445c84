/*
 * Image-banner creative, selected during polymorphic decoding by the image_banner serial name. Its
 * JSON url key fills bannerImageUrl alongside the shared fields.
 */
package com.dradario.custompromos.config.entities.data.creative.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(CreativeTypeEntity.JSON_VALUE_IMAGE_BANNER)
public class BannerCreativeEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val language: String,
    @SerialName("url") public val bannerImageUrl: String
) : CreativeEntity() {

    /**
     * This computed getter has no backing field, so it is neither written nor read as JSON and
     * always returns IMAGE_BANNER.
     */
    override val type: CreativeTypeEntity
        get() = CreativeTypeEntity.IMAGE_BANNER
}
