/*
 * Turns each emitted session into three handled events, in order: session start and session
 * number, both carrying its number, then a day event.
 */
package app.analytics.dispatch

import app.analytics.appsflyer.SessionNumberEvent
import app.analytics.event.session.SessionDayEvent
import app.analytics.session.events.SessionStartEvent
import kotlinx.coroutines.flow.collect

class SessionEventsListener internal constructor(private val handler: SessionEventHandler) {

    suspend fun listenSessionEvents() {
        handler.currentSessionFlow.collect {
            handler.handle(SessionStartEvent(it.number))
            handler.handle(SessionNumberEvent(it.number))
            handler.handle(SessionDayEvent())
        }
    }

}
