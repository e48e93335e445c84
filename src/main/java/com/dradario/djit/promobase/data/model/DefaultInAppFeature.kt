/*
 * Describes one in-app purchase entry: its id under "IAP" plus optional price, trial,
 * subscription-period and introductory-offer fields that stay null when not supplied.
 */
package com.dradario.djit.promobase.data.model

import app.analytics4.Keyed
import app.annotations.FieldKey
import app.annotations.MarkerFieldB as FieldMarker

data class DefaultInAppFeature(
        @FieldKey("IAP")
        var id: String = "",
        @FieldKey("price") @FieldMarker
        var price: String? = null,
        @FieldKey("trial_days") @FieldMarker
        var trialDays: Long? = null,
        @FieldKey("subscription_period") @FieldMarker
        var subscriptionPeriod: String? = null,
        @FieldKey("introductory_price") @FieldMarker
        val introductoryPrice: String? = null,
        @FieldKey("introductory_days") @FieldMarker
        val introductoryPeriodDays: Int? = null,
        override val key: String = ""
) : Keyed
