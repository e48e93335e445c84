/*
 * Wraps the array of DefaultInAppFeature entries under the fixed key "inapps_default_set". The
 * array is null when absent.
 */
package com.dradario.djit.promobase.data.model

import app.analytics4.Keyed
import app.annotations.FieldKey
import app.annotations.MarkerFieldB as FieldMarker

/**
 * This is a plain class, not a data class, so two instances are equal only when they are the same
 * object.
 */
class DefaultInAppsFeature(
        @FieldKey("default_set") @FieldMarker
        var inAppsSet: Array<DefaultInAppFeature>? = null,
        override val key: String = KEY
) : Keyed {
    companion object {
        const val KEY = "inapps_default_set"
    }
}
