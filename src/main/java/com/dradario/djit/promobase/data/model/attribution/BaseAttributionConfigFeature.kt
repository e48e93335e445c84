/*
 * Shared base for keyed attribution config. It holds mutable settings, each tagged with a FieldKey
 * name, and an abstract key that every subclass must supply.
 */
package com.dradario.djit.promobase.data.model.attribution

import app.analytics4.Keyed
import app.annotations.FieldKey
import app.annotations.MarkerFieldB as OptionalField

/**
 * Every parameter has a default, so the Facebook and Google subclasses pass no arguments and start
 * from these values. The vars live in the base, so subclass data-class equality ignores them.
 */
abstract class BaseAttributionConfigFeature(
    @field:FieldKey("enabled")
    var enabled: Boolean = false,
    @field:FieldKey("onboarding_type")
    var obType: String = "video_small_text",
    @field:FieldKey("button_text")
    var buttonText: String = "",
    @field:FieldKey("price_text_delay_milliseconds")
    var priceTextDelay: Long = 0L,

    @field:FieldKey("comments_enabled")
    @field:OptionalField
    var withComments: Boolean = false,
    @field:FieldKey("onboarding_enabled")
    @field:OptionalField
    var obEnabled: Boolean = true,
    @field:FieldKey("interactive_ob_sound_enabled")
    @field:OptionalField
    var interactiveObSoundEnabled: Boolean = false,
    @field:FieldKey("interactive_ob_paywall_type")
    @field:OptionalField
    var interactiveObPaywallType: String = "default"
) : Keyed {
    override abstract val key: String
}
