package app.lanvitec.appsflyer

import android.content.Context
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sends a cross-promotion click: the tracking link is requested once, off the main thread. A failed
 * request is dropped; the click is not sent again.
 */
class TrackingTask(private val context: Context) {

    /** The tracking link first, then the promoted package. */
    fun execute(vararg params: String) {
        val url = params[0]
        Completable.fromCallable(TrackingRunner(this, url))
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe()
    }

    /** Requests url and reads the answer's status; redirects are followed. */
    fun track(url: String) {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.instanceFollowRedirects = true
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.setRequestProperty("User-Agent", "${context.packageName} cross-promotion")
            connection.responseCode
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        const val TIMEOUT_MS = 10_000
    }
}
