/*
 * Builds one JSON object by merging each source's toJson output into it, in argument order.
 */
package app.model.platform

import app.ads3.mergeJson
import org.json.JSONObject

class QueryParameters(vararg val parameters: ParameterSource) : ParameterSource {

    override suspend fun toJson(): JSONObject {
        val json = JSONObject()
        parameters.forEach { mergeJson(json, it.toJson()) }
        return json
    }
}
