package app.calendar

import org.json.JSONException
import org.json.JSONObject

/** Reads the script's calendar event data (a JSON object) as the extras of the calendar's insert intent. */
class CalendarEventController {
    /**
     * Each key of [data] with its value: whole numbers stay Int or Long, anything else is its text.
     * Data that is no JSON object throws IllegalArgumentException.
     */
    fun parseEventParams(data: String): HashMap<String, Any?> {
        val json = try {
            JSONObject(data)
        } catch (e: JSONException) {
            throw IllegalArgumentException(e)
        }
        val params = HashMap<String, Any?>()
        for (key in json.keys()) {
            params[key] = when (val value = json.get(key)) {
                is Int, is Long -> value
                else -> value.toString()
            }
        }
        return params
    }
}
