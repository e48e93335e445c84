package app.sdk.consent.ui.screen.controller

import app.consent.model.LegalLinks
import gdpr.controller.ConsentController

/**
 * The legal pages of the consent dialogs' links (the legal links' policy and terms actions): each opens in the
 * consent controller's web page.
 */
object ConsentManager {

    @JvmStatic
    fun openPrivacyPolicy(legalLinks: LegalLinks) = ConsentController.openUrl(legalLinks.privacyPolicyUrl, "")

    @JvmStatic
    fun openTermsOfService(legalLinks: LegalLinks) = ConsentController.openUrl(legalLinks.termsOfServiceUrl, "")
}
