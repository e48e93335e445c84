/*
 * Shared predicate accepting only BoardingPassPageEvent instances. BoardingPassPageTracker uses
 * its single static instance, built in the static block, as its filter.
 */
package app.analytics.event.boardingpass;

import app.analytics.event.AnalyticsEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoardingPassPageFilter extends Lambda<Boolean> implements Function1<AnalyticsEvent, Boolean> {
    public static final BoardingPassPageFilter instance;

    @Override
    public Boolean invoke(AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        // Skip and boarding pass events are rejected here.
        return event instanceof BoardingPassPageEvent;
    }

    static {
        BoardingPassPageFilter filter = new BoardingPassPageFilter();
        instance = filter;
    }

    public BoardingPassPageFilter() {
        super(1);
    }
}
