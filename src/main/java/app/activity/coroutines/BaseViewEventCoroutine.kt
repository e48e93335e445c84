/*
 * Routes one JavaScript bridge event to a controller action, chosen by the event's method string.
 * The event is cast to an app event first, so any other event type throws a ClassCastException.
 * Some branches act on the controller directly inside this call. Others launch a coroutine on the
 * controller's scope and return without waiting for it. Unknown methods are only logged.
 */
package app.activity.coroutines

import analytics.ControllerEvent
import android.view.View
import android.widget.RelativeLayout
import app.ads3.dpToPixels
import app.bridge.event.JsBridgeEvent
import app.om.OmAdSession
import ad.cache.ViewingSession
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController
import com.hyprmx.android.sdk.utility.HyprMXLog
import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose
import dj.mixer.music.pro.sound.effects.R
import kotlinx.coroutines.launch
import org.json.JSONObject

internal suspend fun handleBaseViewEvent(controller: HyprMXBaseViewController, nextEvent: JsBridgeEvent) {
    val event = nextEvent as JsBridgeEvent.AppJsEvent

    when (event.method) {
        "useCustomClose" -> {
            // String.toBoolean is true only for "true", ignoring case, so any other argument,
            // including an empty one, takes the removal path.
            if (event.args.toBoolean()) {
                // The id lookup keeps at most one custom-close view: a repeated enable call
                // returns here instead of adding a duplicate.
                if (controller.Q().findViewById<View>(R.id.hyprmx_custom_close) != null) {
                    // custom close already added
                    HyprMXLog.d("Custom close already enabled.")
                    return
                }

                val customCloseView = View(controller.a)
                customCloseView.id =  R.id.hyprmx_custom_close

                customCloseView.setOnClickListener ( ViewControllerClickListener(controller) )

                // The view is 1dp by 1dp, and its dp sizes are converted with P(), while the
                // margins below are converted with a.
                val viewParams = RelativeLayout.LayoutParams(
                    dpToPixels(1, controller.P()),
                    dpToPixels(1, controller.P())
                )
                // With both rules and the margins below, the view sits in the top-right corner,
                // inset 15dp from the top and right edges.
                viewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                viewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)

                viewParams.setMargins(
                    0,
                    dpToPixels(15, controller.a),
                    dpToPixels(15, controller.a),
                    0
                )

                controller.Q().addView(
                    customCloseView,
                    viewParams
                )

                // When i is non-null it is cast to OmAdSession and the view is registered as a
                // friendly obstruction for closing the ad, so measurement does not treat it as
                // covering the ad.
                val omListener = controller.i
                (omListener as OmAdSession?)?.registerObstruction(
                    customCloseView,
                    FriendlyObstructionPurpose.CLOSE_AD,
                    "1x1 Close Ad Tracking Pixel"
                )
            } else {
                // remove close button
                val customCloseView = controller.Q().findViewById<View>(R.id.hyprmx_custom_close) ?: return

                // A missing view already returned above, so removal and unregistering only happen
                // for a view that an enable call added.
                controller.Q().removeView(customCloseView)

                val omListener = controller.i
                if (omListener != null) {
                    val omAdSession = omListener as OmAdSession
                    // runningOnMainThread is called on the session's thread assert before the ad
                    // session is touched.
                    omAdSession.threadAssert.runningOnMainThread()
                    try {
                        // An IllegalArgumentException from unregistering is logged and swallowed,
                        // so the view stays removed either way.
                        omAdSession.adSession?.removeFriendlyObstruction(customCloseView)
                    } catch (e: IllegalArgumentException) {
                        HyprMXLog.e("Error removing registered obstruction with error msg - ${e.localizedMessage}")
                    }
                }
            }
        }

        "presentDialog" -> {
            val url = event.args
            controller.launch {
                presentDialogContinuation(url , controller)
            }
        }

        "adDidComplete" -> {
            controller.launch {
                adCompleteSuspend(controller)
            }
        }

        "open" -> {
            val url = event.args
            controller.launch {
                baseOpenWindow(controller, url)
            }
        }

        "startSeltanex" -> {
            val data = event.args
            // The raw argument string is passed to L without parsing.
            controller.L(data)
        }

        "close" -> {
            controller.A(ControllerEvent.MRAID_CLOSE)
        }

        "abort" -> {
            val reason = event.args
            controller.launch {
                baseAbortSuspend(reason, controller)
            }
        }

        "setOrientationProperties" -> {
            // Malformed JSON throws here, before any coroutine is launched; missing keys default
            // to false and an empty string.
            val jsonObject = JSONObject(event.args)

            val allowOrientationChange = jsonObject.optBoolean("allowOrientationChange", false)
            val forceOrientationChange = jsonObject.optString("forceOrientationChange", "")

            controller.launch {
                orientationCoroutine(forceOrientationChange, controller, allowOrientationChange)
            }
        }

        "payoutComplete" -> {
            controller.launch {
                basePayoutCompleteSuspend(controller)
            }
        }

        "pageReady" -> {
            controller.launch {
                pageReadyContinuation(controller)
            }
        }

        "startOMSession" -> {
            controller.J(event.args)
        }
        "endOMSession" -> {
            controller.launch {
                endOmSessionContinuation(controller)
            }
        }
        "closeAd" -> {
            controller.launch {
                closeAdTask(controller)
            }
        }

        "setTrampoline" -> {
            val jsonString = event.args
            HyprMXLog.d("setTrampoline called from AppJS")
            val viewingSession = ViewingSession.parse(jsonString)
            controller.I(viewingSession.viewingId)
            controller.M = viewingSession
        }

        else -> HyprMXLog.e("Unknown JS Interface event received: ${event.method}")
    }
}
