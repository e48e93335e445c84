/*
 * Passes ConsentController callbacks into the repository's streams: GDPR changes go to
 * advertisingEnabled, CCPA changes to analyticsEnabled, and each dismissal to
 * consentDialogRequestSubject.
 */
package app.consent2

import gdpr.controller.ConsentController
import app.consent.model.ConsentType

class RepositoryConsentListener(
    private val consentRepository: ConsentRepositoryImpl
) : SimpleConsentListener() {
    override fun onGdprChanged(enabled: Boolean) {
        // The second value tells whether the current consent type is CCPA.
        consentRepository.advertisingEnabled.accept(
            Pair(enabled, ConsentController.consentType() == ConsentType.CCPA)
        )
    }

    override fun onCcpaChanged(enabled: Boolean) {
        consentRepository.analyticsEnabled.accept(enabled)
    }

    override fun onDismissed() {
        consentRepository.consentDialogRequestSubject.accept(Unit)
    }
}
