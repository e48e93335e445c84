package app.tracking

/**
 * Hears the events of one VAST video's playback (progress in whole seconds). Each event does
 * nothing unless the listener takes it: the Open Measurement sessions and the tracking-URL
 * senders take different ones (the midpoint is onMidpoint to the first, onMidPoint to the second).
 */
interface VastEventListener {
    suspend fun onStart() {}
    suspend fun onFirstQuartile() {}
    suspend fun onMidpoint() = onMidPoint()
    suspend fun onMidPoint() {}
    suspend fun onThirdQuartile() {}
    suspend fun onComplete() {}
    suspend fun onProgress(seconds: Long) {}
    suspend fun onPause() {}
    suspend fun onResume() {}
    suspend fun onMute() {}
    suspend fun onUnmute() {}
    suspend fun onSkip() {}
    suspend fun onClick() {}
    suspend fun onBufferStart() {}
    suspend fun onBufferEnd() {}
    suspend fun onImpression() {}
    suspend fun onViewable() {}
    suspend fun onNonViewable() {}
    suspend fun onView() {}
    suspend fun onAdLoaded() {}
    suspend fun onAdStarted() {}
    suspend fun onClose() {}
    suspend fun fireImpressions() {}
    suspend fun fireClickTracking() {}
    suspend fun sendViewTime(viewTime: Long) {}
    suspend fun onAdReady() {}
    suspend fun onBackPressed() {}
    suspend fun onScreenShown() {}
    suspend fun onAppForeground() {}
    suspend fun onAppBackground() {}
    suspend fun onTimerTick() {}
    suspend fun onAdCompleted() {}
    suspend fun onAdVisible() {}
    suspend fun onAdFailed() {}
    suspend fun onAdHidden() {}
    suspend fun onAdClosed() {}
    suspend fun onAdClicked() {}
    suspend fun onDestroy() {}
}
