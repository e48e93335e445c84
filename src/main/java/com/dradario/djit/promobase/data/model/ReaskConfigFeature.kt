/*
 * Carries the "reask_offer" on/off switch, which is off by default.
 */
package com.dradario.djit.promobase.data.model

import app.analytics4.Keyed
import app.annotations.FieldKey

data class ReaskConfigFeature(
    override val key: String = KEY,
    @FieldKey("enable")
    var enable: Boolean = DEFAULT_ENABLED
) : Keyed {
    companion object {
        const val KEY = "reask_offer"
        private const val DEFAULT_ENABLED = false
    }

}
