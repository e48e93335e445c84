package com.dradario.djit.core

import app.analytics6.ApplicationServiceProvider
import app.metrics.counters.CounterSource
import app.ui.CalendarProviderFactory
import app.ui.LifecycleEventsFactory
import com.dradario.djit.ApplicationLifecycleEvents
import com.onesignal.OneSignal
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton
import s.a.h.login.Web2WebModule

/**
 * App-wide bindings that no feature module holds: the shared app lifecycle events, the calendar
 * counters, the handler of opened pushes and the login flow.
 */
val coreModule = Kodein.Module("coreModule") {
    // One instance, so the main activity's events reach every reader.
    bind<ApplicationLifecycleEvents>() with singleton { LifecycleEventsFactory(this) }
    bind<CounterSource>() with provider { CalendarProviderFactory(this) }
    bind<OneSignal.OSNotificationOpenedHandler>() with singleton {
        ApplicationServiceProvider(this) as OneSignal.OSNotificationOpenedHandler
    }

    import(Web2WebModule.web2webModule)
}
