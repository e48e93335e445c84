/*
 * Casts S to PlayerController and calls handleVideoControl on it.
 */
package app.activity.coroutines

import app.tracking.PlayerController
import com.hyprmx.android.sdk.activity.HyprMXVastViewController

internal suspend fun setupVideoPlayer(controller: HyprMXVastViewController) {
    (controller.S as PlayerController).handleVideoControl()
}
