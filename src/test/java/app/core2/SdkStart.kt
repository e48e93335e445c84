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
 */
fun startSdkOnStoredCore(context: Context, storedCore: String): List<String> {
    ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
    context.getSharedPreferences("hyprmx_prefs_internal", Context.MODE_PRIVATE).edit().putInt("sdk_build_version", 316).commit()
    File(context.filesDir, "hyprMX_js/hyprMX_sdk_core.js").apply { parentFile!!.mkdirs() }.writeText(storedCore)
    val results = mutableListOf<String>()
    ConfigDefaults.defaultConfig.initialize(context, "distributor 1", "user 1", object : HyprMXIf.HyprMXInitializationListener {
        override fun initializationComplete() { results.add("complete") }
        override fun initializationFailed() { results.add("failed") }
    })
    waitOnMainLooper { results.isNotEmpty() }
    return results
}

/** Idles the main looper until [done] holds, for 20 seconds at most. */
fun waitOnMainLooper(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
