package app.model.platform

import org.json.JSONObject

/**
 * This interface is used to retrieve parameters as JSON.
 */
interface ParameterSource {

    /**
     * The event data for this metadata.
     *
     * @return [JSONObject] A JSONObject representing the parameters.
     */
    suspend fun toJson(): JSONObject
}
