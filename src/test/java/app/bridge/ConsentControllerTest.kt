package app.bridge

import android.app.Application
import app.jsengine.QuickJsEngine
import com.hyprmx.android.sdk.consent.ConsentStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The consent bridge between the SDK and its script engine: the script reads the user's consent
 * from the native controller, and a change of consent is passed on to the script's controller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentControllerTest {

    @Test
    fun theScriptReadsTheConsentAndHearsOfAChange() = runBlocking {
        val engine = QuickJsEngine(Dispatchers.Default)
        engine.evaluate("var heard = []; var HYPRConsentController = { consentStatusChanged: function (s) { heard.push(s); } };")
        val job = SupervisorJob()
        val controller = ConsentController(engine, ConsentStatus.CONSENT_GIVEN, CoroutineScope(job + Dispatchers.Default))

        assertEquals(1, (engine.evaluateBlocking("HYPRNativeConsentController.getConsentStatus()") as Number).toInt())

        controller.setConsent(ConsentStatus.CONSENT_DECLINED)
        job.children.forEach { it.join() }
        assertEquals(2, (engine.evaluateBlocking("HYPRNativeConsentController.getConsentStatus()") as Number).toInt())
        assertEquals("2", engine.evaluateBlocking("heard.join(',')"))
    }
}
