package app.core2

import app.network.HttpNetworkController
import app.utility.oneFileServer
import com.dradario.djit.App
import com.hyprmx.android.sdk.core.HyprMXState
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The ad SDK's init as the mediation starts it (ConfigDefaults' SDK entry): the core script stored by an earlier run asks
 * for an update, the new core script is fetched from the SDK's server (a small server on the loopback address, through the
 * app.hyprmx.server setting), runs in the script engine, which reports the placements, and is stored for the next start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SdkInitTest {

    private val requests = mutableListOf<String>()
    private val newCore = """
        function ConsentController() {}
        function PreloadController(width, height) {}
        function InitializationController(host) {}
        InitializationController.prototype.initialize = function (params) {
          HYPRInitListener.initializationSuccessWithPlacements('[{"id": 2, "type": "rewarded", "name": "core 2 placement"}]', 2);
        };
    """.trimIndent()
    private val server = oneFileServer("/sdk/core-2.js", newCore.toByteArray(), requests)

    @After
    fun stopServer() {
        System.clearProperty(HttpNetworkController.SERVER_PROPERTY)
        server.stop(0)
    }

    @Test
    fun initFetchesTheNewCoreScriptRunsItAndStoresIt() {
        val context = RuntimeEnvironment.getApplication()
        System.setProperty(HttpNetworkController.SERVER_PROPERTY, "http://127.0.0.1:${server.address.port}")
        // An earlier run of this SDK build stored a core script that asks the SDK's server for version 2.
        val results = startSdkOnStoredCore(context, storedCoreAskingForCore2)
        val sdk = ConfigDefaults.defaultConfig
        val stored = File(context.filesDir, "hyprMX_js/hyprMX_sdk_core.js")

        assertEquals(listOf("complete"), results)
        assertEquals(listOf("/sdk/core-2.js"), requests)
        assertEquals(HyprMXState.INITIALIZATION_COMPLETE, sdk.initializationState)
        assertTrue(sdk.placements.any { it.name == "core 2 placement" })
        assertEquals(newCore, stored.readText())
    }
}
