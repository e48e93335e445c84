// Stand-in for MVICore's binder lifecycle (com.badoo.mvicore.binder.lifecycle), which no registry here serves.
package com.badoo.mvicore.binder.lifecycle

import io.reactivex.ObservableSource

/** Tells a Binder when its connections begin and end. */
interface Lifecycle : ObservableSource<Lifecycle.Event> {
    enum class Event { BEGIN, END }
}
