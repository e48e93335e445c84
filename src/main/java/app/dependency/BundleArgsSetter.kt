/*
 * Writes launchId's pushId into the Bundle under the key "notificationID". When launchId is null,
 * null is stored under that key.
 */
package app.dependency

import android.os.Bundle
import app.analyst.data.AnalystData

internal class BundleArgsSetter(
    private val launchId: AnalystData?
) : (Bundle) -> Unit {
    override fun invoke(targetBundle: Bundle) {
        targetBundle.putString("notificationID", launchId?.pushId)
    }
}
