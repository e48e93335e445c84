/*
 * Pairs a product id, annotated with the name trial_product, with a key; both default to empty.
 */
package com.dradario.djit.promo.data.model

import d.a.e.h0.a as SerializedName

data class PremiumProduct(
        @SerializedName("trial_product")
        var productId:String = "",
        val key:String = ""
)
