package com.badoo.mvicore.android.lifecycle

import androidx.lifecycle.c_2
import androidx.lifecycle.n_2

// Both lifecycle callbacks fail with a NullPointerException.
class ResumePauseBinderLifecycleObserver() : c_2 {

    override fun c(owner: n_2) {
        throw NullPointerException()
    }
    override fun d(owner: n_2) {
        throw NullPointerException()
    }
}
