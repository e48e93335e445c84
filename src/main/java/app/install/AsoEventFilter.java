/*
 * Singleton predicate that is true only for AsoInstallEvent instances; AsoInstallHandler returns
 * it from getFilter.
 */
package app.install;

import app.analytics.event.AnalyticsEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AsoEventFilter extends Lambda<Boolean> implements Function1<AnalyticsEvent, Boolean> {
    public static final AsoEventFilter INSTANCE = new AsoEventFilter();

    @Override
    public final Boolean invoke(AnalyticsEvent event) {
        return event instanceof AsoInstallEvent;
    }

    public AsoEventFilter() {
        // Declares the function's arity of one.
        super(1);
    }
}
