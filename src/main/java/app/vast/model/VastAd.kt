package app.vast.model

import org.json.JSONObject

/**
 * A parsed VAST ad as the ad cache keeps it (Base64 JSON in its journal): the video's timing in
 * milliseconds, its click-through address and its click-tracking addresses.
 */
class VastAd(
    val timing: Timing?,
    private val clickThrough: String?,
    private val clickTracking: List<String>,
) {
    class Timing(val duration: Long?, val skipOffset: Long?)

    fun clickThroughUrl(): String? = clickThrough

    fun clickTrackingUrls(): List<String> = clickTracking

    companion object {
        fun fromJson(json: JSONObject): VastAd {
            val timing = json.optJSONObject("timing")?.let {
                Timing(
                    if (it.has("duration")) it.getLong("duration") else null,
                    if (it.has("skipOffset")) it.getLong("skipOffset") else null,
                )
            }
            val tracking = json.optJSONArray("clickTracking")
            return VastAd(
                timing,
                if (json.isNull("clickThrough")) null else json.optString("clickThrough"),
                List(tracking?.length() ?: 0) { tracking!!.getString(it) },
            )
        }
    }
}
