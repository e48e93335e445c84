/*
 * Keeps the current consent status on the native side and shares it with script. At construction
 * the instance registers itself in the JS engine as the global HYPRNativeConsentController, so
 * script can read the status through getConsentStatus. setConsent stores a new status and then
 * notifies script.
 */
package app.bridge

import a0.a.CoroutineName
import a0.a.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import app.jsengine.JsEngine
import app.jsengine.QuickJsEngine
import com.hyprmx.android.sdk.annotation.RetainMethodSignature
import com.hyprmx.android.sdk.consent.ConsentStatus

internal class ConsentController(
    val jsEngine: JsEngine,
    givenConsent: ConsentStatus,
    scope: CoroutineScope
) : MessageBridge, CoroutineScope by (scope + CoroutineName("ConsentController")) {

    private var consentStatus: ConsentStatus = givenConsent

    /**
     * The cast throws ClassCastException if jsEngine is any other JsEngine implementation.
     */
    init {
        (jsEngine as QuickJsEngine).setGlobal(this, "HYPRNativeConsentController")
    }

    fun setConsent(givenConsent: ConsentStatus) {
        consentStatus = givenConsent
        // The field is updated before the coroutine runs, so script that reads the status during
        // the callback sees the new value.
        launch {
            jsEngine.evaluate("HYPRConsentController.consentStatusChanged(${givenConsent.consent})")
        }
    }

    @RetainMethodSignature
    fun getConsentStatus(): Int {
        return consentStatus.consent
    }
}
