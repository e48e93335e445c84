package app.utility

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/** The advertising id lookup's outcome: the id and the user's opt-out, or a failure. */
sealed class GaidResult {
    class Success(val gaid: String, val adOptedOut: Boolean) : GaidResult()

    object Failure : GaidResult()
}

/** Looks the advertising id up through Play services (a blocking call); no id or an error is a failure. */
fun FetchGaidFunction(context: Context): GaidResult = try {
    val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
    info.id?.let { GaidResult.Success(it, info.isLimitAdTrackingEnabled) } ?: GaidResult.Failure
} catch (e: Exception) {
    GaidResult.Failure
}
