package com.dradario.custompromos.config.entities.data.promotemplate

import kotlinx.serialization.Serializable

/**
 * Abbreviated promo template information.
 *
 * @see [BasePromoTemplateEntity]
 * */
@Serializable
internal class PromoTemplateLinkEntity(
    override val id: String,
    override val name: String,
    override val slug: String
) : BasePromoTemplateEntity()
