package app.ads3

import android.content.Context
import com.hyprmx.android.sdk.utility.HyprMXProperties
import com.hyprmx.android.sdk.webview.f
import java.net.URLEncoder
import kotlin.math.roundToInt
import org.json.JSONObject

/** [dp] density-independent pixels as pixels of the device's screen. */
fun dpToPixels(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()

/** Loads an empty page under the SDK's base address, so the ad's player page is posted from it. */
@Suppress("UNUSED_PARAMETER")
fun f.loadHtmlWithBase(placementName: String) =
    a.loadDataWithBaseURL(HyprMXProperties.baseUrl, "<html><head></head><body></body></html>", "text/html", "UTF-8", null)

/** A JSON object's keys and values as a URL query string: {"a":1,"b":"x y"} gives "a=1&b=x+y". */
fun String.toQueryString(): String {
    val json = JSONObject(this)
    return json.keys().asSequence().joinToString("&") {
        "${URLEncoder.encode(it, "UTF-8")}=${URLEncoder.encode(json.get(it).toString(), "UTF-8")}"
    }
}

/** [px] pixels in density-independent pixels of [context]'s display (the inverse of [dpToPixels]). */
fun pixelsToDp(px: Int, context: Context): Int = (px / context.resources.displayMetrics.density).roundToInt()
