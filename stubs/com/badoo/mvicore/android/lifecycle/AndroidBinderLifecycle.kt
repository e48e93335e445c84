// Stand-in for MVICore's Android binder lifecycles (com.badoo.mvicore.android.lifecycle), which no registry here serves.
package com.badoo.mvicore.android.lifecycle

import com.badoo.mvicore.binder.lifecycle.Lifecycle
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject
import androidx.lifecycle.Lifecycle as AndroidLifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Turns an Android lifecycle into BEGIN at [begin] and END at [end]. */
abstract class AndroidBinderLifecycle(
    androidLifecycle: AndroidLifecycle,
    begin: AndroidLifecycle.Event,
    end: AndroidLifecycle.Event
) : Lifecycle {
    private val events = BehaviorSubject.create<Lifecycle.Event>()

    init {
        androidLifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                begin -> events.onNext(Lifecycle.Event.BEGIN)
                end -> events.onNext(Lifecycle.Event.END)
                else -> Unit
            }
        })
    }

    override fun subscribe(observer: Observer<in Lifecycle.Event>) {
        events.subscribe(observer)
    }
}

/** Connections live from onStart to onStop. */
class StartStopBinderLifecycle(androidLifecycle: AndroidLifecycle) :
    AndroidBinderLifecycle(androidLifecycle, AndroidLifecycle.Event.ON_START, AndroidLifecycle.Event.ON_STOP)

/** Connections live from onCreate to onDestroy. */
class CreateDestroyBinderLifecycle(androidLifecycle: AndroidLifecycle) :
    AndroidBinderLifecycle(androidLifecycle, AndroidLifecycle.Event.ON_CREATE, AndroidLifecycle.Event.ON_DESTROY)
