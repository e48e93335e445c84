// Stands in for RxRelay 2's PublishRelay under the name the login form uses (com.relay.events.EventRelay):
// a relay that hands each value on to the real PublishRelay it wraps.
package com.relay.events

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observer

class EventRelay<T : Any> : Relay<T>() {
    private val relay = PublishRelay.create<T>()

    override fun accept(value: T) = relay.accept(value)

    override fun hasObservers(): Boolean = relay.hasObservers()

    override fun subscribeActual(observer: Observer<in T>) = relay.subscribe(observer)
}
