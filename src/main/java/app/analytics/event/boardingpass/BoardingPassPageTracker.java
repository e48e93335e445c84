/*
 * Logs an onboarding page name each time the reported page differs from the previous one, keeping
 * the last page in memory only.
 */
package app.analytics.event.boardingpass;

import app.analytics.dispatch.AbstractEventHandler;
import app.analytics.event.AnalyticsEvent;
import app.analytics.logging.EventLogger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoardingPassPageTracker extends AbstractEventHandler {
    public final EventLogger logger;
    public int lastPage;

    public BoardingPassPageTracker(EventLogger logger) {
        super();
        Intrinsics.checkNotNullParameter(logger, "logger");

        this.logger = logger;
        // -1 never equals a valid page, since pages start at 1, so the first page event always
        // logs.
        this.lastPage = -1;
        this.filter = BoardingPassPageFilter.instance;
    }

    public final Function1<AnalyticsEvent, Boolean> filter;

    @Override
    public Function1<AnalyticsEvent, Boolean> getFilter() {
        return this.filter;
    }

    @Override
    public void onEvent(Object event) {
        BoardingPassBaseEvent pageEvent = (BoardingPassBaseEvent) event;

        Intrinsics.checkNotNullParameter(pageEvent, "event");

        if (pageEvent instanceof BoardingPassPageEvent) {
            final int pageNumber = ((BoardingPassPageEvent) pageEvent).pageNumber;

            // Repeats are dropped but returns are not: pages 1, 1, 2, 1 log onboarding_boarding_1,
            // then _2, then _1 again.
            if (pageNumber != this.lastPage) {
                this.lastPage = pageNumber;

                if (pageNumber != -1) {
                    this.logger.logEvent(new BoardingPassPageEvent(pageNumber).eventName);
                }
            }

            return;
        }

        Lambda message = UnknownEventMessage.instance;
        // Any other event type ends in an IllegalStateException.
        throw new IllegalStateException(String.valueOf(message));
    }
}
