/*
 * Holds one flag, enable, which is off unless given, and always reports KEY as its key.
 */
package com.dradario.djit.promobase.data.model

import app.analytics4.Keyed
import app.annotations.FieldKey

data class PremiumAccessConfigFeature(

        @FieldKey("enable")
        var enable: Boolean = DEFAULT_ENABLED

) : Keyed {
    companion object {
        const val KEY = "premium_access"

        private const val DEFAULT_ENABLED = false
    }

    override val key: String = KEY
}
