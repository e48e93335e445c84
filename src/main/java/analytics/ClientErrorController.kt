package analytics

import app.jsengine.JsEngine
import app.model.platform.ParameterSource
import app.model.platform.PlatformData
import app.network.NetworkFilter
import app.utility.ErrorType
import com.hyprmx.android.sdk.assert_.ThreadAssert
import com.hyprmx.android.sdk.utility.HyprMXProperties
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * Sends each error capture ([ClientErrorSender]) in its own coroutine: the platform's parameters
 * with the error's type and message, posted to the client errors endpoint when its severity is at
 * or above [severityThreshold].
 */
internal class ClientErrorController(
    platformData: PlatformData,
    val jsEngine: JsEngine,
    networkController: NetworkFilter,
    val threadAssert: ThreadAssert,
    scope: CoroutineScope
) : ClientErrorController2, CoroutineScope by scope + CoroutineName("ClientErrorController") {

    val parameterSource: ParameterSource = platformData
    val networkFilter: NetworkFilter = networkController
    var endpointUrl: String = "${HyprMXProperties.getBaseUrl()}/client_errors"
    var severityThreshold: Int = 3

    override fun sendClientError(errorType: ErrorType, errorMessage: String, severity: Int) {
        launch {
            ClientErrorSender(errorType.name, errorMessage, severity, this@ClientErrorController)()
        }
    }
}
