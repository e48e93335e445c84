/*
 * Unsubscribe push: delay 0 equals the base default, but the unit is "h" rather than "min".
 */
package com.dradario.djit.promobase.data.model.push

data class UnsubscribePushConfigFeature(
    override val key: String = KEY
) : BasePushConfigFeature(delay = 0, timeUnit = "h") {
    companion object {
        const val KEY = "unsubscribe_push"
    }
}
