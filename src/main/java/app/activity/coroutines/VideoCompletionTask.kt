/*
 * Casts controller.S to s.p.a.e.a0.e and calls c on it once.
 */
package app.activity.coroutines

import com.hyprmx.android.sdk.activity.HyprMXVastViewController

internal suspend fun videoCompletionTask(controller: HyprMXVastViewController) {
    (controller.S as s.p.a.e.a0.e).c()
}
