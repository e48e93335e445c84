/*
 * Sets up video control by handling a NATIVE_CLOSE_BUTTON controller event.
 */
package app.activity.coroutines

import analytics.ControllerEvent
import com.hyprmx.android.sdk.activity.HyprMXVastViewController

suspend fun HyprMXVastViewController.setupVideoControl() {
    handleControllerEvent(ControllerEvent.NATIVE_CLOSE_BUTTON)
}
