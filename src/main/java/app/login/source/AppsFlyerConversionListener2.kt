/*
 * Turns AppsFlyer conversion data into one outcome on the attribution repository's subject. A
 * non-organic first launch is logged as an appsflyer_source event and its media source is emitted,
 * while other data and the failure callback complete the subject empty.
 */
package app.login.source

import app.analytics.NoOpConversionListener
import app.promo.attribution.model.AppsFlyerAttributionResult
import app.promo.attribution.model.AppsFlyerAttributionRepository
import java.util.Locale

class AppsFlyerConversionListener2(
    val resultListener: AppsFlyerAttributionRepository,
    val appsFlyerConversionAnalytics: AnalystEventReporter
) : NoOpConversionListener() {

    override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
        if (conversionData == null) return

        // A missing or non-Boolean is_first_launch counts as false; a first launch with af_status
        // "Non-organic" is attributed, one with "Organic" is not.
        val isFirstLaunch = conversionData["is_first_launch"] as? Boolean == true
        val afInstallStatus = conversionData["af_status"] as? String
        val isOrganic = afInstallStatus == "Organic"

        if (isFirstLaunch && !isOrganic) {
            val mediaSource = conversionData["media_source"] as? String
            val campaign = conversionData["campaign"] as? String
            val storeCountry = conversionData["store_country"] as? String

            // Missing fields are logged as "unknown", and Locale.ENGLISH keeps the session digits
            // ASCII whatever the device locale.
            appsFlyerConversionAnalytics.trackEvent(
                "appsflyer_source",
                mapOf(
                    "media_source" to (mediaSource ?: "unknown"),
                    "campaign" to (campaign ?: "unknown"),
                    "store_country" to (storeCountry ?: "unknown"),
                    "session" to "%d".format(
                        Locale.ENGLISH,
                        appsFlyerConversionAnalytics.sessionNumberProvider.sessionNumber
                    )
                )
            )

            // The raw mediaSource is emitted here, so it may be null rather than "unknown".
            resultListener.appsFlyerAttributionSubject.onSuccess(AppsFlyerAttributionResult(mediaSource))
        } else {
            // no attribution for Organic or not first launch
            resultListener.appsFlyerAttributionSubject.onComplete()
        }
    }

    override fun onConversionDataFail(errorMessage: String?) {
        resultListener.appsFlyerAttributionSubject.onComplete()
    }
}
