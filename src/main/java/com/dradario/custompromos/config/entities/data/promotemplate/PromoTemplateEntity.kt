/*
 * Adds creatives and a type to the base contract; decoding this polymorphic type needs its
 * subclasses registered in a SerializersModule.
 */
package com.dradario.custompromos.config.entities.data.promotemplate

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Polymorphic
@Serializable
internal abstract class PromoTemplateEntity : BasePromoTemplateEntity() {

    abstract val creatives: List<CreativeEntity>

    abstract val type: PromoTemplateTypeEntity

    companion object {
        const val JSON_KEY_CREATIVES: String = "creatives"
    }
}
