/*
 * Holds an enabled flag that starts true, with a key that defaults to KEY.
 */
package com.dradario.djit.promobase.data.model

import app.analytics4.Keyed
import app.annotations.FieldKey

data class SellatorFeature(

        override val key: String = KEY,

        @FieldKey("enabled")
        var enabled: Boolean = DEFAULT_ENABLED

) : Keyed {

    companion object {
        const val KEY = "sellator"

        private const val DEFAULT_ENABLED = true
    }
}
