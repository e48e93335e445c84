package com.dradario.djit.tracking

import app.analytics.logging.EventLogger
import app.analytics6.GlobalAnalystModule
import app.analytics6.GlobalEventModule
import app.tracking.listener.TrackingListener
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * Event logging over the "GLOBAL_ANALYST" analyst: the app's EventLogger and the TrackingListener
 * that the unsubscribe events report to.
 */
val trackingModule = Kodein.Module("trackingModule") {
    bind<EventLogger>(tag = "GLOBAL_ANALYST") with singleton { GlobalAnalystModule(this) as EventLogger }
    bind<TrackingListener>() with provider { GlobalEventModule(this) as TrackingListener }
}
