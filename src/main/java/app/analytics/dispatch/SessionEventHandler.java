/*
 * Guards a CompositeEventHandler: handle forwards events to it only when started is true and
 * throws otherwise. The constructor also stores a logger and a flow of SessionNumber values, after
 * rejecting null for either.
 */
package app.analytics.dispatch;

import app.analytics.event.AnalyticsEvent;
import app.analytics.logging.EventLogger;

import kotlin.jvm.internal.Intrinsics;

public class SessionEventHandler implements EventHandler {
    public final EventLogger logger;
    public final kotlinx.coroutines.flow.Flow<SessionNumber> currentSessionFlow;
    /**
     * Child handlers are registered through this composite's addHandler.
     */
    public final CompositeEventHandler handlers = new CompositeEventHandler();
    /**
     * Starts false and must be true before the first handle call.
     */
    public boolean started;

    public SessionEventHandler(EventLogger logger, kotlinx.coroutines.flow.Flow<SessionNumber> currentSessionFlow) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(currentSessionFlow, "currentSessionFlow");
        this.logger = logger;
        this.currentSessionFlow = currentSessionFlow;
    }

    @Override
    public void handle(AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Calling handle too early throws IllegalArgumentException with this message instead of
        // dropping the event silently.
        if (!this.started) {
            String message = "You must call start() method first".toString();
            throw new IllegalArgumentException(message);
        } else {
            this.handlers.handle(event);
        }
    }
}
