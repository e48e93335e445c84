/*
 * Kotlin one-argument function used as an event filter that returns true only when the given
 * AnalyticsEvent is a SessionNumberEvent.
 */
package app.analytics.appsflyer;

import app.analytics.event.AnalyticsEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppsFlyerPredicate extends Lambda implements Function1 {
    public static final AppsFlyerPredicate INSTANCE = new AppsFlyerPredicate();

    public AppsFlyerPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A null argument passes this cast but fails the check below, and an argument of another
        // type fails here with ClassCastException.
        AnalyticsEvent event = (AnalyticsEvent)o;
        Intrinsics.checkNotNullParameter(event, "it");
        return event instanceof SessionNumberEvent;
    }
}
