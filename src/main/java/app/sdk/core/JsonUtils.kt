package app.sdk.core

import app.ads3.getStringOrNull
import org.json.JSONObject

/** JSON helpers for the SDK's Java parsers. */
object JsonUtils {
    /** The string under [key], or null when the key is missing or holds JSON null. */
    @JvmStatic
    fun getStringOrNull(json: JSONObject, key: String): String? = json.getStringOrNull(key)
}
