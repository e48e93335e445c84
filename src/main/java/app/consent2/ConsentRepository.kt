package app.consent2

import app.consent.model.PrivacyParams
import app.events.EventListener2
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Every call that opens a dialog or reads settings waits until consent setup has finished.
 */
interface ConsentRepository {
    fun observeAnalyticsEnabled(): Observable<Boolean>
    /**
     * The first value is the GDPR flag. The second is true when the current consent type is CCPA.
     */
    fun observeAdvertisingEnabled(): Observable<Pair<Boolean, Boolean>>
    fun openConsentDialog(themeId: Int)
    /**
     * Emits true only if the flow reported an incomplete state before completing.
     */
    fun openConsentDialogIfNeeded(privacyParams: PrivacyParams, themeId: Int): Single<Boolean>
    fun hasPrivacySettings(): Single<Boolean>
    fun initAnalytics(analytics: EventListener2)
    fun observeConsentDialogRequests(): Observable<Unit>

    /**
     * One event once the consent setup is done, for the support page to open after it.
     */
    fun openSupportEvents(): Observable<Unit>
}
