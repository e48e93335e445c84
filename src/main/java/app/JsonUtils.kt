package app

import org.json.JSONObject

object JsonUtils {
    /** The string under the key, or null when the key is missing or holds JSON null. */
    @JvmStatic
    fun readString(json: JSONObject, key: String): String? =
        if (!json.has(key) || json.isNull(key)) null else json.getString(key)
}
