/*
 * Builds URL lookup tables from a parsed VAST ad once, at construction, then sends the matching
 * GET requests as playback callbacks arrive. Each callback looks up its key and hands the URL list
 * to sendTrackingRequests, which calls makeTrackingRequest for each URL in turn. A key with no
 * entry sends nothing. onAdLoaded and onAdStarted send nothing.
 */
package ad.viewing.session

import app.ads3.getRequestWithConfig
import app.ads3.isValidUrl
import app.network.NetworkFilter
import app.tracking.VastEventListener
import app.vast.model.VastAd
import com.hyprmx.android.sdk.utility.HyprMXLog

class VastTracking(
    hyprVastAd: VastAd,
    private val networkController: NetworkFilter,
) : VastEventListener {
    /**
     * Progress trackers are keyed by whole seconds, so an offset of 4500 ms lands under key 4 and
     * is sent by onProgress(4). Trackers with blank URLs are dropped.
     */
    private val progressTrackers = hyprVastAd.trackingEvents.tracking2s.filter { it.event == "progress" && !it.url.isBlank() }
        .groupBy { it.offsetMs / 1000 }
        .mapValues { (_, trackingList) -> trackingList.map { it.url } }
    private val linkUrls = hyprVastAd.clickTrackings.map { it.url }
    /**
     * Keyed by event name, with progress entries excluded because they are handled by offset
     * instead.
     */
    private val eventTrackers = hyprVastAd.trackingEvents.tracking2s.filter { it.event != "progress" && !it.url.isBlank() }
        .groupBy { it.event }
        .mapValues { (_, trackingList) -> trackingList.map { it.url } }
    private val impressionUrls = hyprVastAd.impressionUrls()
    /**
     * Built from the ad's extensions grouped by type and used only for the Viewable and
     * NotViewable callbacks. Unlike the tracking events, blank URLs are not filtered out here.
     */
    private val trackingEvents =
        hyprVastAd.extensions.groupBy { it.type }
            .mapValues { (_, trackingList) -> trackingList.map { it.url } }

    /**
     * The elvis to Unit keeps this expression body's return type Unit when the event has no URLs.
     */
    override suspend fun onFirstQuartile() = eventTrackers["firstQuartile"]?.let { sendTrackingRequests(it) } ?: Unit

    override suspend fun onViewable() = trackingEvents["Viewable"]?.let { sendTrackingRequests(it) } ?: Unit

    override suspend fun onNonViewable() = trackingEvents["NotViewable"]?.let { sendTrackingRequests(it) } ?: Unit

    override suspend fun onView() = eventTrackers["creativeView"]?.let { sendTrackingRequests(it) } ?: Unit

    override suspend fun onAdLoaded() { }

    override suspend fun onProgress(seconds: Long) = progressTrackers[seconds]?.let { sendTrackingRequests(it) } ?: Unit

    override suspend fun onThirdQuartile() = eventTrackers["thirdQuartile"]?.let { sendTrackingRequests(it) } ?: Unit

    override suspend fun onComplete() = eventTrackers["complete"]?.let { sendTrackingRequests(it) } ?: Unit

    override suspend fun onAdStarted() { }

    override suspend fun onSkip() = eventTrackers["skip"]?.let { sendTrackingRequests(it) } ?: Unit

    override suspend fun onMidPoint() = eventTrackers["midpoint"]?.let { sendTrackingRequests(it) } ?: Unit

    /**
     * Both close and closeLinear trackers are sent, close first.
     */
    override suspend fun onClose() {
        eventTrackers["close"]?.let { sendTrackingRequests(it) }
        eventTrackers["closeLinear"]?.let { sendTrackingRequests(it) }
    }

    override suspend fun fireImpressions() = sendTrackingRequests(impressionUrls)

    override suspend fun fireClickTracking() = sendTrackingRequests(linkUrls)

    override suspend fun onStart() = eventTrackers["start"]?.let { sendTrackingRequests(it) } ?: Unit

    internal suspend fun makeTrackingRequest(url: String) {
        // Invalid URLs are skipped silently. A failed request is only logged, never retried or
        // thrown.
        if (!url.isValidUrl()) return

        HyprMXLog.d("Sending tracking to $url")
        val result = networkController.getRequestWithConfig(url)
        if (!result.isSuccess()) {
            HyprMXLog.e("Error sending vast tracking for url $url")
        }
    }

    internal suspend fun sendTrackingRequests(urls: List<String>) {
        // Requests run sequentially, and each one is awaited before the next starts.
        urls.forEach { url ->
            makeTrackingRequest(url)
        }
    }
}
