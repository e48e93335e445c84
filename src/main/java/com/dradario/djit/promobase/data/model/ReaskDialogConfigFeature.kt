/*
 * Holds the reask dialog's type string and its enabled flag, which is on by default.
 */
package com.dradario.djit.promobase.data.model

import app.analytics4.Keyed
import app.annotations.FieldKey
import app.annotations.MarkerFieldB as FieldMarker

data class ReaskDialogConfigFeature(
    @FieldKey("type")
    var type: String = TYPE_SIMPLE,
    @FieldMarker
    @FieldKey("enabled")
    var enabled: Boolean = true
) : Keyed {
    /**
     * Because key is declared in the body, it stays fixed and is left out of equals() and copy().
     */
    override val key: String = KEY

    companion object {
        const val KEY = "reask_dialog"
        const val TYPE_SIMPLE = "simple"
        const val TYPE_BIG_POPUP = "big_popup"
    }
}
