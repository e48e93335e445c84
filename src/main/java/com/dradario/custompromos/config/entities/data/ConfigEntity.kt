/*
 * Maps the root of the promo config JSON. Each top-level section becomes a list of entities, while
 * features stays a raw JsonObject to be read later. Every section is nullable, and the companion
 * keeps the wire keys in one place.
 */
package com.dradario.custompromos.config.entities.data

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.inapp.InAppEntity
import com.dradario.custompromos.config.entities.data.limit.LimitEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import app.promo.config.serializer.PlacementEntitySerializer

/**
 * No property has a default, so under kotlinx.serialization's default settings each key must be
 * present, though its value may be null.
 */
@Serializable
internal class ConfigEntity(
    @SerialName(ConfigEntity.JSON_KEY_FEATURES)
    val features: JsonObject?,

    @SerialName(ConfigEntity.JSON_KEY_CAMPAIGNS)
    val campaigns: List<CampaignEntity>?,

    @SerialName(ConfigEntity.JSON_KEY_PLACEMENTS)
    val placements: List<@Serializable(PlacementEntitySerializer::class) PlacementEntity>?,

    @SerialName(ConfigEntity.JSON_KEY_PROMO_TEMPLATES)
    val promoTemplates: List<PromoTemplateEntity>?,

    @SerialName(ConfigEntity.JSON_KEY_SEGMENTS)
    val segments: List<SegmentEntity>?,

    @SerialName(ConfigEntity.JSON_KEY_LIMITS)
    val limits: List<LimitEntity>?,

    @SerialName(ConfigEntity.JSON_KEY_IN_APPS)
    val inApps: List<InAppEntity>?
) {

    companion object {

        const val JSON_KEY_FEATURES = "features"

        const val JSON_KEY_CAMPAIGNS = "campaigns"

        /**
         * Wire keys differ from property names (hyphens, inapps), so renaming a property leaves
         * the JSON format unchanged, while editing these constants changes it.
         */
        const val JSON_KEY_PLACEMENTS = "ad-placements"

        const val JSON_KEY_PROMO_TEMPLATES = "promo-templates"

        const val JSON_KEY_SEGMENTS = "segments"

        const val JSON_KEY_LIMITS = "limits"

        const val JSON_KEY_IN_APPS = "inapps"
    }
}
