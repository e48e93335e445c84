/*
 * When controller.i is set and w0 is not empty, tries to start an OM ad session on the main
 * thread. If the session starts, X and Y are registered as friendly obstructions and video events
 * are handed to the tracker; if it does not start, b0 is called instead. In every case, b, d and n
 * are then called on the tracker, and finally controller.Y runs.
 */
package app.activity.coroutines

import com.hyprmx.android.sdk.activity.HyprMXVastViewController
import com.hyprmx.android.sdk.utility.HyprMXLog
import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose
import org.json.JSONException

internal suspend fun videoViewSetupTask(controller: HyprMXVastViewController) {
    // Both i and a non-empty w0 are needed; otherwise the whole OM block, including the b0
    // fallback, is skipped.
    if (controller.i != null && controller.w0.isNotEmpty()) {
        val omController = controller.i as s.p.a.e.t.c
        val adView = controller.V()
        val vastAd = controller.x0
        val customData = controller.T
        omController.threadAssert.runningOnMainThread()
        // Start the native OM ad session unless one is running or the OM JS is missing
        val sessionStarted = if (omController.session != null) {
            HyprMXLog.d("Existing Ad Session already exists.")
            false
        } else if (omController.omSdkJavascript.isNullOrEmpty()) {
            HyprMXLog.d("OM JS does not exist or is empty")
            false
        } else {
            try {
                // A JSONException here leaves session unset and falls through to b0.
                val session = s.p.a.e.t.l(omController.context, omController.omSdkJavascript!!, vastAd, customData, omController.threadAssert)
                omController.session = session
                session.d(adView)
                true
            } catch (e: JSONException) {
                HyprMXLog.d("Error starting native om ad session - " + e.localizedMessage)
                false
            }
        }

        // sessionStarted is false for an existing session, missing JS, or a JSONException, so b0
        // runs in each of those cases.
        if (!sessionStarted) {
            controller.b0()
        } else {
            controller.X?.let { countdown ->
                omController.addFriendlyObstruction(countdown, FriendlyObstructionPurpose.VIDEO_CONTROLS, "Skip Controls")
            }

            controller.Y?.let { ctaWebView ->
                omController.addFriendlyObstruction(ctaWebView, FriendlyObstructionPurpose.OTHER, "Learn more button")
            }

            val tracker = controller.S as s.p.a.e.a0.e
            // If the session is null or createVideoEvents yields null, a new s.p.a.e.t.b() is
            // passed, so q never receives null.
            val omSession = omController.session?.createVideoEvents(controller.V().duration.toFloat())
            tracker.q(omSession ?: s.p.a.e.t.b())
        }
    }

    (controller.S as s.p.a.e.a0.e).b()
    (controller.S as s.p.a.e.a0.e).d()
    (controller.S as s.p.a.e.a0.e).n()

    controller.Y()
}
