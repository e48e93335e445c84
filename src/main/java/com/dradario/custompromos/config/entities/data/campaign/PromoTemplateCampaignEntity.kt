/*
 * Adds a required promo template link to the abstract campaign; it stays abstract and
 * serializable, so concrete subclasses supply every field.
 */
package com.dradario.custompromos.config.entities.data.campaign

import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateLinkEntity
import kotlinx.serialization.Serializable

@Serializable
internal abstract class PromoTemplateCampaignEntity: CampaignEntity() {
    companion object {
        internal const val JSON_KEY_PROMO_TEMPLATE_LINK = "promo_template"
    }
    abstract val promoTemplateLink: PromoTemplateLinkEntity
}
