/*
 * Keyed config that holds one attribution timeout, in seconds, which defaults to 10.
 */
package com.dradario.djit.promobase.data.model.attribution

import app.analytics4.Keyed
import app.annotations.FieldKey

data class AppsflyerAttributionTimeoutConfigFeature(
    @field:FieldKey("appsflyer_attribution_timeout_seconds")
    var appsflyerAttributionTimeoutSeconds: Int = 10
) : Keyed {

    /**
     * Because key is declared in the body, data-class equals, hashCode, toString and copy leave it
     * out.
     */
    override val key: String = KEY

    companion object {
        const val KEY = "appsflyer_attribution_timeout"
    }
}
