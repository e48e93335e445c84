/*
 * Carries the "user_profile" on/off switch, which is off by default.
 */
package com.dradario.djit.promobase.data.model

import app.analytics4.Keyed
import app.annotations.FieldKey

data class UserProfileConfigFeature(
        @FieldKey("enable")
        var enable: Boolean = DEFAULT_ENABLED
) : Keyed {
    /**
     * Because key is a body property, it stays fixed and is excluded from equals() and copy().
     */
    override val key: String = KEY

    companion object {
        const val KEY = "user_profile"
        private const val DEFAULT_ENABLED = false
    }

}
