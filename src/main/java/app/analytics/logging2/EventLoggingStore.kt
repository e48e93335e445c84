/*
 * Sets up session and install event tracking through a (state, action) initializer given to the
 * base f, along with a source that emits one Unit. The initializer builds seven trackers from the
 * context and the session handler's logger. It checks and sets the handler's started flag, then
 * registers the trackers on the handler's dispatcher. It then sends three first events and starts
 * listening for session events in GlobalScope. close() forwards to dispose().
 */
package app.analytics.logging2

import android.content.Context

import app.analytics.dispatch.SessionEventHandler
import app.analytics.event.boardingpass.BoardingPassTracker
import app.analytics.event.session.SessionDayHandler
import app.analytics.appsflyer.AppsFlyerSourceTracker
import app.analytics.dispatch.AnalyticsHandlers
import app.analytics.dispatch.SessionEventsListener
import app.install.InstallEvent
import app.install.AsoInstallEvent
import app.install.InstallHandler
import app.install.AsoInstallHandler
import app.analytics.session.events.SessionStartAnalytics
import app.analytics.event.boardingpass.BoardingPassPageTracker
import app.analytics.event.boardingpass.SkipBoardingPassEvent

import io.reactivex.Observable

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import r.a.a.r0.v_2

import s.f.a.j.f

class EventLoggingStore(
    context: Context,
    commonEventHandler: SessionEventHandler
) : f<Unit, Unit, Nothing>(
    Unit,
    LoggingInitializer(
        context = context,
        commonEventHandler = commonEventHandler
    ),
    LoggingEffectSource()
), LoggingStore, v_2 {

    /**
     * Emits one Unit and then completes.
     */
    private class LoggingEffectSource : () -> Observable<Unit> {
        override fun invoke(): Observable<Unit> = Observable.just(Unit)
    }

    private class LoggingInitializer(
        private val context: Context,
        private val commonEventHandler: SessionEventHandler
    ) : (Unit, Unit) -> Unit {
        override fun invoke(state: Unit, action: Unit) {
            with(commonEventHandler) {

                // Every tracker shares commonEventHandler's logger, and the trackers that need it
                // also get the context.
                val handlers = AnalyticsHandlers(
                    BoardingPassTracker(context, logger, null),
                    BoardingPassPageTracker(logger),
                    SessionStartAnalytics(logger),
                    SessionDayHandler(context, logger),
                    InstallHandler(context, logger),
                    AsoInstallHandler(context, logger),
                    AppsFlyerSourceTracker(context, logger),
                )

                // started belongs to commonEventHandler, so the once-only rule covers any store
                // built on the same handler. A second invoke throws IllegalArgumentException with
                // this message.
                require(!started) { "You must call start() only once" }

                started = true

                // This is the dispatcher on commonEventHandler. Inside with(), the bare name
                // handlers still means the local AnalyticsHandlers bundle.
                val handler = commonEventHandler.handlers

                // Register the handlers before the initial events are dispatched
                handler.addHandler(handlers.biInstall)
                handler.addHandler(handlers.sessionDay)
                handler.addHandler(handlers.appsFlyerSource)
                handler.addHandler(handlers.biInstallAso)
                handler.addHandler(handlers.boardingPage)
                handler.addHandler(handlers.sessionStartNumber)
                handler.addHandler(handlers.boardingPass)

                // The three first events are sent in this order: the skip flag with false, then
                // the install event, then the ASO install event.
                handler.handle(SkipBoardingPassEvent(false))
                handler.handle(InstallEvent())
                handler.handle(AsoInstallEvent())

                // The returned Job is discarded, so nothing here cancels the listening, and
                // closing the store does not stop it.
                GlobalScope.launch {
                    // Runs inside the launched coroutine, so invoke returns without waiting for
                    // listenSessionEvents.
                    SessionEventsListener(commonEventHandler).listenSessionEvents()
                }
            }
        }
    }

    override fun close() {
        dispose()
    }

}
