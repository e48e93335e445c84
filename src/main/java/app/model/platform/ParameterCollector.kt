package app.model.platform

import org.json.JSONObject

/** A source of request parameters, as the parameter controller collects them. */
typealias ParameterCollector = ParameterSource

/** The source's parameters as JSON ([ParameterSource.toJson]). */
suspend fun ParameterSource.getParameters(): JSONObject = toJson()
