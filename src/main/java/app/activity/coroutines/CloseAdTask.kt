/*
 * Passes the CLOSE_AD constant of a_2 to the controller's A method.
 */
package app.activity.coroutines

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController

internal suspend fun closeAdTask(controller: HyprMXBaseViewController) {
    controller.A(s.p.a.e.b.a_2.CLOSE_AD)
}
