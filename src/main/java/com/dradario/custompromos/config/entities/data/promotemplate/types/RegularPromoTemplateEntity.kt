/*
 * Regular promo template, matched during polymorphic decoding by the discriminator name
 * JSON_VALUE_PROMO and otherwise shaped like the notification template.
 */
package com.dradario.custompromos.config.entities.data.promotemplate.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(PromoTemplateTypeEntity.JSON_VALUE_PROMO)
internal class RegularPromoTemplateEntity(

    override val id: String,

    override val name: String,

    override val slug: String,

    override val creatives: List<CreativeEntity>

) : PromoTemplateEntity() {
    /**
     * Fixed to PROMO by a getter rather than a constructor field, so decoding cannot set a
     * different type.
     */
    override val type: PromoTemplateTypeEntity
        get() = PromoTemplateTypeEntity.PROMO
}
