/*
 * Kotlin one-argument function used as SessionStartAnalytics's filter; it returns true only when
 * the given AnalyticsEvent is a SessionStartEvent.
 */
package app.analytics.session.events;

import app.analytics.event.AnalyticsEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionStartPredicate extends Lambda implements Function1 {
    public static final SessionStartPredicate INSTANCE = new SessionStartPredicate();

    public SessionStartPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A null argument fails the check below, and an argument of another type fails this cast
        // with ClassCastException.
        AnalyticsEvent event = (AnalyticsEvent)o;
        Intrinsics.checkNotNullParameter(event, "event");
        return event instanceof SessionStartEvent;
    }
}
