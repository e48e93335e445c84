/*
 * Passes the NATIVE_CLOSE_BUTTON constant of a_2 to the controller's A method.
 */
package app.activity.coroutines

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController

internal suspend fun customCloseTask(controller: HyprMXBaseViewController) {
    controller.A(s.p.a.e.b.a_2.NATIVE_CLOSE_BUTTON)
}
