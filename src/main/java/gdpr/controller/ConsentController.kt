package gdpr.controller

import android.app.Application
import app.consent.event.EventLogger
import app.consent.model.ConsentDialogConfig
import app.consent.model.ConsentType
import app.consent.model.Labeled
import app.consent.model.PrivacyParams
import app.consent.storage.GdprSettingsStorage
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's consent state: where the consent dialogs open, the stored choices and who hears of them.
 */
object ConsentController {

    @JvmField
    var application: Application? = null

    @JvmField
    var screenOrientation: ScreenOrientation = ScreenOrientation.Unspecified.INSTANCE

    /** Theme (request code) that later dialogs open with. */
    @JvmField
    var requestCode: Int = 0

    @JvmField
    var storage: GdprSettingsStorage? = null

    @JvmField
    var privacyParams: PrivacyParams? = null

    @JvmField
    var legalInfo: Labeled? = null

    @JvmField
    var eventLogger: EventLogger? = null

    /** The consent type the flow resolved to; null until it has. */
    @JvmField
    var consentResult: ConsentDialogConfig? = null

    /** What the data share confirmation runs when the user confirms. */
    @JvmField
    var pendingAction: Function0<*> = NoOpAction.INSTANCE

    @JvmField
    val dialogManagerDelegate: Lazy<ConsentDialogManager> = lazy { ConsentDialogManager() }

    @JvmField
    val initListeners: MutableList<ConsentResultListener> = CopyOnWriteArrayList()

    @JvmField
    val stateListeners: MutableList<ConsentStateListener> = CopyOnWriteArrayList()

    fun getDialogManager(): ConsentDialogManager = dialogManagerDelegate.value

    fun getStorage(): GdprSettingsStorage = storage ?: throw IllegalStateException("Call ConsentController.init() first")

    fun getEventLogger(): EventLogger = eventLogger ?: throw IllegalStateException("Call ConsentController.init() first")

    fun consentType(): ConsentType = getStorage().getConsentType()

    /** Adds the listener; with notifyNow it hears the stored state at once. */
    fun registerListener(listener: ConsentStateListener, notifyNow: Boolean) {
        stateListeners.add(listener)
        val current = storage
        if (notifyNow && current != null) {
            listener.onGdprChanged(current.isAdvertisingEnabled)
            listener.onCcpaChanged(current.isAnalyticsEnabled)
            listener.onConsentFlowStateChanged(current.isConsentFlowCompleted)
        }
    }

    /** Stores the user's choice, ends the consent flow and tells every listener. */
    fun updateConsentState(advertisingEnabled: Boolean, analyticsEnabled: Boolean) {
        getStorage().preferences.edit()
            .putBoolean("ADVERTISING_COLLECT_DATA_ENABLED_KEY", advertisingEnabled)
            .putBoolean("ANALYTICS_COLLECT_DATA_ENABLED_KEY", analyticsEnabled)
            .putBoolean("WAS_CONSENT_FLOW_COMPLETED_KEY", true)
            .commit()
        for (listener in stateListeners) {
            listener.onGdprChanged(advertisingEnabled)
            listener.onCcpaChanged(analyticsEnabled)
            listener.onConsentFlowStateChanged(true)
        }
    }

    /** Accept all from a consent dialog. */
    fun accept() {
        updateConsentState(true, true)
        getDialogManager().dismissDialogs()
    }

    @Suppress("UNCHECKED_CAST")
    fun openUrl(url: String, title: String) {
        val manager = getDialogManager()
        manager.runOnMainThread(OpenWebAction(manager, url, title, screenOrientation) as Function0<Unit>)
    }
}
