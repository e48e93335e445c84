// Part of the stand-in for HyprMX SDK type com.hyprmx.android.sdk.activity.HyprMXVastViewController (ad service, not
// rebuilt): how it runs the in-tree video tasks while its video plays.
package com.hyprmx.android.sdk.activity

import app.activity.coroutines.durationUpdateTask
import app.activity.coroutines.videoProgressTask
import kotlinx.coroutines.launch

/** Reports the video's progress and updates its time left and skip countdown while it plays. */
internal fun HyprMXVastViewController.startVideoTasks() {
    launch { videoProgressTask(this@startVideoTasks) }
    launch { durationUpdateTask(this@startVideoTasks) }
}
