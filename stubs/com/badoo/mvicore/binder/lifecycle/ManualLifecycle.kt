// Stand-in for MVICore's ManualLifecycle (com.badoo.mvicore.binder.lifecycle), which no registry here serves.
package com.badoo.mvicore.binder.lifecycle

import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/** A lifecycle driven by hand: the owner pushes BEGIN and END into [relay]. */
class ManualLifecycle(val relay: Subject<Lifecycle.Event> = BehaviorSubject.create()) : Lifecycle {
    override fun subscribe(observer: Observer<in Lifecycle.Event>) {
        relay.subscribe(observer)
    }
}
