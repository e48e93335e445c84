/*
 * Declares the config feature whose key defaults to "appsflyer_attribution_applovin".
 */
package com.dradario.djit.promobase.data.model.attribution

data class AppsflyerAttributionApplovinConfigFeature(override val key: String = KEY) : BaseAttributionConfigFeature() {
    companion object {
        const val KEY = "appsflyer_attribution_applovin"
    }
}
