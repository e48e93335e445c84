/*
 * Holds one tab entry, pairing a tab id with an enabled flag that is off by default.
 */
package com.dradario.djit.promobase.data.model

import app.analytics4.Keyed
import app.annotations.FieldKey

data class SelrovexTabFeature(
    @FieldKey("tab")
    var tab: String = "",
    @FieldKey("enabled")
    var enabled: Boolean = false,
    override val key: String = ""
) : Keyed {}
