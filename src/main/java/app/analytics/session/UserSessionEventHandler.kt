/*
 * Bridges the session tracker's SessionNumber flow into the dispatch SessionNumber flow that
 * SessionEventHandler consumes. UserSessionFlowMapper is a cold wrapper: each collect starts a new
 * collection of SessionManager.events and wraps the downstream collector, which copies the number
 * of every value into a new SessionNumber.
 */
package app.analytics.session

import app.analytics.dispatch.SessionEventHandler
import app.analytics.dispatch.SessionNumber
import app.analytics.logging.EventLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import session.tracker.SessionManager

class UserSessionEventHandler(
    logger: EventLogger,
    userSessionManager: SessionManager
) : SessionEventHandler(
    logger,
    UserSessionFlowMapper(userSessionManager.events)
) {

    class UserSessionFlowMapper(
        private val source: Flow<session.tracker.SessionNumber>
    ) : Flow<SessionNumber> {

        override suspend fun collect(collector: FlowCollector<SessionNumber>) {
            // Collection runs in the caller's coroutine and ends when the source flow ends.
            source.collect(UserSessionFlowCollector(collector))
        }

        class UserSessionFlowCollector(
            private val downstream: kotlinx.coroutines.flow.FlowCollector<SessionNumber>
        ) : kotlinx.coroutines.flow.FlowCollector<session.tracker.SessionNumber> {

            override suspend fun emit(value: session.tracker.SessionNumber) {
                downstream.emit(SessionNumber(value.number))
            }

        }

    }

}
