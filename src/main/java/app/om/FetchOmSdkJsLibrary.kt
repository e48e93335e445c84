/*
 * Loads the OM SDK JavaScript text, preferring a cached file named after the URL's last path
 * segment and otherwise downloading it through the session's network controller, then caching the
 * downloaded body. File reads and writes run on the session's IO dispatcher, and a failed request
 * is logged and yields null.
 */
package app.om

import android.content.Context
import app.ads3.getRequestWithConfig
import app.network.NetworkResult
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.withContext

internal suspend fun fetchOmSdkJsLibrary(omSdkUrl: String, controller: OmAdSession, context: Context): String? {
    // Cache key is the URL's last path segment, so "a/b/lib.js" gives "lib.js"; a URL without a
    // slash is used whole.
    val jsFileName = omSdkUrl.substringAfterLast("/")
    val cachedJsFile = withContext(controller.ioDispatcher) {
        ReadCachedJsFileTask(context, jsFileName)
    }

    if (cachedJsFile.exists()) {
        return cachedJsFile.readText(Charsets.UTF_8)
    } else {
        when (val omSdkNetworkCallResponse = controller.networkController.getRequestWithConfig(omSdkUrl)) {
            is NetworkResult.Success -> {
                val responseBody = omSdkNetworkCallResponse.body

                withContext(controller.ioDispatcher) {
                    SaveJsFileTask(context, jsFileName, responseBody)
                }

                return responseBody
            }
            else -> {
                HyprMXLog.e("Error with network call to fetch OM SDK js library. $omSdkUrl")
            }
        }
    }
    // Reached only when the network call did not succeed, since both other branches return
    // earlier.
    return null
}
