/*
 * Purchase-cancelled push config: base delay 1 with unit "h"; enable keeps its true default.
 */
package com.dradario.djit.promobase.data.model.push

data class PurchaseCancelledPushConfigFeature(
    override val key: String = KEY
) : BasePushConfigFeature(delay = 1L, timeUnit = "h") {
    companion object {
        const val KEY = "purchase_cancelled_push"
    }
}
