/*
 * Holds a single on/off switch read under the "enable" field key, which is off by default.
 */
package com.dradario.djit.promobase.data.model

import app.analytics4.Keyed
import app.annotations.FieldKey

data class AppsGalleryConfigFeature(
        @FieldKey("enable")
        var enable: Boolean = DEFAULT_ENABLED
) : Keyed {
    /**
     * The key is a body property rather than a constructor parameter, so it is KEY for every
     * instance and is left out of the data-class equals, hashCode and copy.
     */
    override val key: String = KEY

    companion object {
        const val KEY = "apps_gallery_screen"
        private const val DEFAULT_ENABLED = false
    }
}
