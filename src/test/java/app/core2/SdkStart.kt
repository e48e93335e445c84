package app.core2

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Looper
import com.hyprmx.android.sdk.core.HyprMXIf
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/**
 * Starts the ad SDK from its entry (ConfigDefaults' SDK) on the core script [storedCore] that an earlier run of this SDK
 * build stored, and waits (idling the main looper) until its listener hears; gives what the listener heard.
 * [whileStarting] runs once, as the mediation would call the SDK, as soon as the new start's controller stands.
 */
fun startSdkOnStoredCore(context: Context, storedCore: String, whileStarting: (HyprMXDelegate) -> Unit = {}): List<String> {
    ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
    context.getSharedPreferences("hyprmx_prefs_internal", Context.MODE_PRIVATE).edit().putInt("sdk_build_version", 316).commit()
    File(context.filesDir, "hyprMX_js/hyprMX_sdk_core.js").apply { parentFile!!.mkdirs() }.writeText(storedCore)
    val results = mutableListOf<String>()
    val earlier = ConfigDefaults.defaultConfig.sdkController
    var called = false
    ConfigDefaults.defaultConfig.initialize(context, "distributor 1", "user 1", object : HyprMXIf.HyprMXInitializationListener {
        override fun initializationComplete() { results.add("complete") }
        override fun initializationFailed() { results.add("failed") }
    })
    waitOnMainLooper {
        if (!called && ConfigDefaults.defaultConfig.sdkController.let { it != null && it !== earlier }) {
            called = true
            whileStarting(ConfigDefaults.defaultConfig)
        }
        results.isNotEmpty()
    }
    return results
}

/**
 * Idles the main looper until [done] holds; fails if it doesn't within 60 seconds (a bound for a fault only: the work
 * waited for takes well under a second, also on a loaded machine).
 */
fun waitOnMainLooper(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("the wait on the main looper ran out")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** A stored core script that asks the SDK's server for the core script of version 2, at /sdk/core-2.js. */
val storedCoreAskingForCore2 = """
    function ConsentController() {}
    function PreloadController(width, height) {}
    function InitializationController(host) { this.host = host; }
    InitializationController.prototype.initialize = function (params) {
      HYPRInitListener.updateJavascript("https://" + this.host + "/sdk/core-2.js", 2, 5);
    };
""".trimIndent()
