/*
 * Stores an int in the default shared preferences, starts a QuickJS engine with a script-side
 * listener that records every JSON it receives, and builds a PreferencesController over that
 * engine on a main-dispatcher scope. The script reads values through the bridge and registers the
 * listener. A change committed on the Kotlin side is then awaited by polling the script's array
 * while idling the main looper.
 */
package app.preferences

import android.app.Application
import android.preference.PreferenceManager
import app.jsengine.QuickJsEngine
import com.hyprmx.android.sdk.assert_.DefaultThreadAssert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/**
 * The shared-data bridge between the SDK's script and the app's preferences: the script reads a
 * stored value as JSON, and a listener that it registers for a key hears of the key's change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesControllerTest {

    @Test
    fun theScriptReadsAValueAndHearsOfItsChange() {
        val application: Application = RuntimeEnvironment.getApplication()
        val preferences = PreferenceManager.getDefaultSharedPreferences(application)
        // commit writes the value at once, before the controller is built and read.
        preferences.edit().putInt("IABTCF_gdprApplies", 1).commit()
        val engine = QuickJsEngine(Dispatchers.Default)
        engine.evaluateBlocking("var changes = []; var gdprListener = { onValueChanged: function (json) { changes.push(JSON.stringify(json)); } };")
        val job = SupervisorJob()
        // Coroutines on Dispatchers.Main run on Robolectric's paused main looper, so the idle that
        // follows lets the controller finish its setup before the script calls it.
        PreferencesController(application, engine, CoroutineScope(job + Dispatchers.Main), DefaultThreadAssert())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("{\"value\":1}", engine.evaluateBlocking("HYPRSharedDataController.getSharedValue('IABTCF_gdprApplies')"))
        // A key with no stored value reads as an empty object.
        assertEquals("{}", engine.evaluateBlocking("HYPRSharedDataController.getSharedValue('missing')"))

        engine.evaluateBlocking("HYPRSharedDataController.monitorSharedValue('gdprListener', 'IABTCF_gdprApplies')")
        preferences.edit().putInt("IABTCF_gdprApplies", 0).commit()
        // Up to about 100 passes of 20 ms wait for the listener; if nothing arrives, the join
        // below is empty and the assertion fails.
        var tries = 0
        while (engine.evaluateBlocking("changes.length > 0") != true && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("{\"key\":\"IABTCF_gdprApplies\",\"value\":0}", engine.evaluateBlocking("changes.join('|')"))
    }
}
