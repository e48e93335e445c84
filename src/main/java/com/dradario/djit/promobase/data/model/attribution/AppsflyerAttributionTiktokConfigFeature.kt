/*
 * Same shape as the AppLovin attribution feature; its key defaults to
 * "appsflyer_attribution_tiktok".
 */
package com.dradario.djit.promobase.data.model.attribution

data class AppsflyerAttributionTiktokConfigFeature(override val key: String = KEY) : BaseAttributionConfigFeature() {
    companion object {
        const val KEY = "appsflyer_attribution_tiktok"
    }
}
