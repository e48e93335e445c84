package app.core2

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Looper
import app.network.HttpNetworkController
import app.utility.oneFileServer
import com.dradario.djit.App
import com.hyprmx.android.sdk.core.HyprMXIf
import com.hyprmx.android.sdk.core.HyprMXState
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView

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
          HYPRInitListener.initializationSuccessWithPlacements('[{"id": 2, "type": "invalid", "name": "core 2 placement"}]', 2);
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
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        // An earlier run of this SDK build stored a core script that asks the SDK's server for version 2.
        context.getSharedPreferences("hyprmx_prefs_internal", Context.MODE_PRIVATE).edit().putInt("sdk_build_version", 316).commit()
        val stored = File(context.filesDir, "hyprMX_js/hyprMX_sdk_core.js").apply { parentFile!!.mkdirs() }
        stored.writeText(
            """
            function ConsentController() {}
            function PreloadController(width, height) {}
            function InitializationController(host) { this.host = host; }
            InitializationController.prototype.initialize = function (params) {
              HYPRInitListener.updateJavascript("https://" + this.host + "/sdk/core-2.js", 2, 5);
            };
            """.trimIndent()
        )

        val results = mutableListOf<String>()
        val sdk = ConfigDefaults.defaultConfig
        sdk.initialize(context, "distributor 1", "user 1", object : HyprMXIf.HyprMXInitializationListener {
            override fun initializationComplete() { results.add("complete") }
            override fun initializationFailed() { results.add("failed") }
        })
        val end = System.currentTimeMillis() + 20_000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(listOf("complete"), results)
        assertEquals(listOf("/sdk/core-2.js"), requests)
        assertEquals(HyprMXState.INITIALIZATION_COMPLETE, sdk.initializationState)
        assertTrue(sdk.placements.any { it.name == "core 2 placement" })
        assertEquals(newCore, stored.readText())
    }
}
