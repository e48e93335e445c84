/*
 * Loads the OM SDK script on the IO dispatcher and stores the result, null on failure, in the
 * session.
 */
package app.om

import kotlinx.coroutines.withContext

internal suspend fun initializeOmSdk(controller: OmAdSession) {
    val context = controller.context
    val omSdkUrl = controller.omSdkUrl

    controller.omSdkJavascript = withContext(controller.ioDispatcher) {
        fetchOmSdkJsLibrary(omSdkUrl, controller, context)
    }
}
