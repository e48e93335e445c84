/*
 * Builds PrivacyParams on each access from the privacy settings feature, turning every advertising
 * and analytics link into a PrivacyItem with its title and url, in array order.
 */
package app.promo.config

import app.config.helper.PromoManager
import app.consent.model.PrivacyItem
import app.consent.model.PrivacyParams
import com.dradario.gdpr.st.PrivacySettingsFeature

class PrivacyParamsProvider(val configHelper: PromoManager) {

    val privacyParams: PrivacyParams
        get() = PrivacySettingsFeature()
            .let {
                try {
                    configHelper.getFeature(it.key, PrivacySettingsFeature::class.java)
                } catch (e: Throwable) {
                    it.apply {
                        advtLinks = arrayOf()
                        analyticsLinks = arrayOf()
                    }
                }
            }
            .let { feature ->
                PrivacyParams(
                    feature.advtLinks.map { PrivacyItem(it.title, it.url) },
                    feature.analyticsLinks.map { PrivacyItem(it.title, it.url) }
                )
            }

}
