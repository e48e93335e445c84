package app.vast.model

import org.json.JSONArray
import org.json.JSONObject

/**
 * A parsed VAST ad as the ad cache keeps it (Base64 JSON in its journal): the video's timing in
 * milliseconds, its click-through address and its click-tracking addresses, and the addresses that
 * its playback events are tracked at (VastTracking): impressions, tracking events and extensions.
 */
class VastAd(
    val timing: Timing?,
    private val clickThrough: String?,
    private val clickTracking: List<String>,
    private val impressions: List<String> = emptyList(),
    val trackingEvents: TrackingEvents = TrackingEvents(emptyList()),
    val extensions: List<Extension> = emptyList(),
) {
    class Timing(val duration: Long?, val skipOffset: Long?)

    /** An address tracked at a playback event; a progress event's offset is in milliseconds. */
    class Tracking(val event: String, val url: String, val offsetMs: Long)

    class TrackingEvents(val tracking2s: List<Tracking>)

    /** An address of an extension's event type (Viewable, NotViewable...). */
    class Extension(val type: String, val url: String)

    class ClickTracking(val url: String)

    fun clickThroughUrl(): String? = clickThrough

    fun clickTrackingUrls(): List<String> = clickTracking

    val clickTrackings: List<ClickTracking> get() = clickTracking.map { ClickTracking(it) }

    fun impressionUrls(): List<String> = impressions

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
                json.optJSONArray("impressions").strings(),
                TrackingEvents(json.optJSONArray("trackingEvents").objects().map {
                    Tracking(it.getString("event"), it.getString("url"), it.optLong("offset"))
                }),
                json.optJSONArray("extensions").objects().map { Extension(it.getString("type"), it.getString("url")) },
            )
        }

        private fun JSONArray?.strings(): List<String> = List(this?.length() ?: 0) { this!!.getString(it) }

        private fun JSONArray?.objects(): List<JSONObject> = List(this?.length() ?: 0) { this!!.getJSONObject(it) }
    }
}
