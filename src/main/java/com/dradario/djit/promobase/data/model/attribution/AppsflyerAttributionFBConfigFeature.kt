/*
 * Ties the shared attribution settings to the key "appsflyer_attribution_facebook". Data-class
 * equality and copy cover only that key.
 */
package com.dradario.djit.promobase.data.model.attribution

data class AppsflyerAttributionFBConfigFeature(
    override val key: String = KEY
) : BaseAttributionConfigFeature() {
    companion object {
        const val KEY = "appsflyer_attribution_facebook"
    }
}
