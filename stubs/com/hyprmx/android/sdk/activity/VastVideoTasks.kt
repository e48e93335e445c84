// Part of the stand-in for HyprMX SDK type com.hyprmx.android.sdk.activity.HyprMXVastViewController (ad service, not
// rebuilt): how it runs the in-tree video tasks while its video plays, and what it does when the video completed.
package com.hyprmx.android.sdk.activity

import android.view.View
import app.activity.coroutines.durationUpdateTask
import app.activity.coroutines.thankYouUrlTask
import app.activity.coroutines.videoCompletionTask
import app.activity.coroutines.videoProgressTask
import app.om.OmAdSession
import kotlinx.coroutines.launch

/** Reports the video's progress and updates its time left and skip countdown while it plays. */
internal fun HyprMXVastViewController.startVideoTasks() {
    playbackTasks += launch { videoProgressTask(this@startVideoTasks) }
    playbackTasks += launch { durationUpdateTask(this@startVideoTasks) }
}

/**
 * The video completed (once): the playback tasks stop, the tracker reports the completion, the OM session ends, and
 * the thank-you page loads (the thank-you task exits the ad if it does not load); without one the ad exits.
 */
internal fun HyprMXVastViewController.completeVideo() {
    if (videoCompleted) return
    videoCompleted = true
    playbackTasks.forEach { it.cancel() }
    launch {
        videoCompletionTask(this@completeVideo)
        (omListener as? OmAdSession)?.finishSession()
        val url = catalogUrl
        if (url == null) {
            W()
        } else {
            V().visibility = View.GONE
            h_3.visibility = View.VISIBLE
            h_3.loadUrl(url)
            thankYouUrlTask(this@completeVideo)
        }
    }
}
