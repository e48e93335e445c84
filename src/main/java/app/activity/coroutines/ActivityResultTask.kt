/*
 * Forwards the request code, result code and data unchanged, plus a.applicationContext and the
 * controller itself, to controller.v.onActivityResult.
 */
package app.activity.coroutines

import android.content.Intent
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController

internal suspend fun activityResultTask(controller: HyprMXBaseViewController, requestCode: Int, resultCode: Int, data: Intent?) {
    controller.v.onActivityResult(controller.a.applicationContext, requestCode, resultCode, data, controller)
}
