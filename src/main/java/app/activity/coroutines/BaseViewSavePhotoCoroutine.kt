/*
 * Takes the URL from a store-picture bridge event and passes it to savePhoto on u_3; any other
 * event type makes the cast throw.
 */
package app.activity.coroutines

import app.bridge.event.JsBridgeEvent
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController

internal suspend fun savePhotoFromEvent(controller: HyprMXBaseViewController, nextEvent: JsBridgeEvent) {
    val strUrl = (nextEvent as JsBridgeEvent.StorePictureEvent).url
    controller.u_3.savePhoto(strUrl)
}
