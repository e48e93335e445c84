/*
 * Shared predicate accepting any BoardingPassBaseEvent, so skip, boarding pass and page events all
 * pass. The single instance is created in the static block and reused by every
 * BoardingPassEventHandler.
 */
package app.analytics.event.boardingpass;

import app.analytics.event.AnalyticsEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoardingPassHandlerFilter extends Lambda<Boolean> implements Function1<AnalyticsEvent, Boolean> {
    public static final BoardingPassHandlerFilter instance;

    @Override
    public Boolean invoke(AnalyticsEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");

        return it instanceof BoardingPassBaseEvent;
    }

    static {
        BoardingPassHandlerFilter filter = new BoardingPassHandlerFilter();
        instance = filter;
    }

    public BoardingPassHandlerFilter() {
        super(1);
    }
}
