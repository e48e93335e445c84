/*
 * Logs "session_start" for every SessionStartEvent that passes SessionStartPredicate and, for
 * selected session numbers, also logs a numbered "sessions_start_N" event.
 */
package app.analytics.session.events;

import java.util.Locale;

import app.analytics.dispatch.AbstractEventHandler;
import app.analytics.event.AnalyticsEvent;
import app.analytics.logging.EventLogger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionStartAnalytics extends AbstractEventHandler<SessionStartEvent> {
    public final EventLogger logger;
    public final Function1<AnalyticsEvent, Boolean> eventFilter;
    // Session numbers that additionally get a numbered "sessions_start_N" event.
    public final int[] milestones;

    public SessionStartAnalytics(EventLogger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
        this.eventFilter = (Function1)SessionStartPredicate.INSTANCE;
        this.milestones = new int[]{1, 3, 5, 10};
    }

    @Override
    public Function1<AnalyticsEvent, Boolean> getFilter() {
        return this.eventFilter;
    }

    @Override
    public void onEvent(SessionStartEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The plain event is logged first and for every session, whether or not a numbered one
        // follows.
        this.logger.logEvent("session_start");
        int milestone = event.sessionNumber;
        // Whether the numbered event is sent depends on x.a.b0.b.a_2.W, applied to the milestone
        // array and this session number.
        if (x.a.b0.b.a_2.W(this.milestones, milestone)) {
            EventLogger logger = this.logger;
            // Locale.US keeps the digits ASCII, so session 10 gives "sessions_start_10", which
            // fits AnalyticsEventNames.sessionsStartPattern.
            String name = String.format(Locale.US, "sessions_start_%d", milestone);
            logger.logEvent(name);
        }

    }
}
