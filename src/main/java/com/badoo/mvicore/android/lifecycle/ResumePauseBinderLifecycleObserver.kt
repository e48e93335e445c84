/*
 * Registered with a Lifecycle, this observer acts only on resume and pause, while create, start,
 * stop and destroy keep DefaultLifecycleObserver's empty defaults.
 */
package com.badoo.mvicore.android.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Both lifecycle callbacks fail with a NullPointerException.
class ResumePauseBinderLifecycleObserver() : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        throw NullPointerException()
    }
    override fun onResume(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
