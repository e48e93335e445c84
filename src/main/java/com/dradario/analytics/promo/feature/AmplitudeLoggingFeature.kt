/*
 * Keyed feature with a boolean flag under is_logging_enabled, false by default.
 */
package com.dradario.analytics.promo.feature

import app.analytics4.Keyed
import app.annotations.FieldKey

class AmplitudeLoggingFeature() : Keyed {
    @FieldKey("is_logging_enabled")
    var isLoggingEnabled: Boolean = false

    override val key: String = "amplitude_logging_feature"
}
