/*
 * Ends VAST playback by disabling interaction, dropping obstructions, reporting final progress and
 * hiding the player. With a catalog URL it loads that page and starts the thank-you task; without
 * one it shows a network toast.
 */
package app.activity.coroutines

import android.view.View
import android.widget.Toast
import app.ads3.loadWebUrl
import app.om.OmAdSession
import app.tracking.PlayerController
import com.hyprmx.android.sdk.activity.HyprMXVastViewController
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.launch

suspend fun HyprMXVastViewController.completeVideoAndLoadThankYouUrl(
    completeVideoOnFinish: Boolean
) {
    setInteractive(false)
    clearObstructions()
    omListener?.let { session ->
        session as OmAdSession
        session.threadAssert.runningOnMainThread()
        try {
            // Failure to remove obstructions is logged, not thrown, so the rest of the teardown
            // still runs.
            session.adSession?.removeAllFriendlyObstructions()
        } catch (e: IllegalArgumentException) {
            HyprMXLog.e("Error removing all friendly obstruction with error msg - ${e.localizedMessage}")
        }
    }
    (playerHolder as PlayerController).trackVideoProgress(
        videoView.duration.toLong(),
        videoView.currentPosition.toLong()
    )
    // Progress is always reported; completion is signalled only when the caller asks for it.
    if (completeVideoOnFinish) {
        (playerHolder as PlayerController).handleCompletion()
    }

    omListener?.finishSession()
    videoContainer.visibility = View.GONE
    overlayView?.visibility = View.GONE
    controlsLayout?.visibility = View.GONE
    threadAssert.runningOnMainThread()
    // A local copy lets the null check smart-cast the value for the calls below.
    val catalogUrl = catalogUrl

    if (catalogUrl != null) {
        catalogFrameView.visibility = View.VISIBLE
        catalogFrameView.loadWebUrl(catalogUrl)
        catalogJob = launch { thankYouUrlTask(this@completeVideoAndLoadThankYouUrl) }
    } else if (!activity.isFinishing) {
        Toast.makeText(
            activity.applicationContext,
            "There was a problem with the network call.",
            Toast.LENGTH_LONG
        ).show()

        HyprMXLog.d("Error with call to catalog frame for vast")
        launch { W() }
    }
    dialog?.dismiss()

    if (videoView.visibility == View.VISIBLE) {
        videoView.visibility = View.GONE
    }
}
