/*
 * Fetches the advertising id on the IO dispatcher and, on success, writes the id and opt-out flag
 * into the shared PlatformData. On failure it only logs, so both fields keep their previous
 * values.
 */
package app.model.platform

import android.content.Context
import app.utility.FetchGaidFunction
import app.utility.GaidResult
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GaidInitContinuation(
    private val platform: PlatformData,
    private val context: Context
) {
    suspend fun fetchGaid() {
        val gaidResult = withContext(Dispatchers.IO) {
            FetchGaidFunction(context)
        }

        when (gaidResult) {
            is GaidResult.Success -> {
                platform.gaid = gaidResult.gaid
                platform.adOptedOut = gaidResult.adOptedOut
            }
            is GaidResult.Failure -> HyprMXLog.d("gaid fetched failed")
        }
    }
}
