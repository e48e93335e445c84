/*
 * Singleton predicate that is true only for InstallEvent instances; InstallHandler returns it from
 * getFilter.
 */
package app.install;

import app.analytics.event.AnalyticsEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InstallEventFilter extends Lambda<Boolean> implements Function1<AnalyticsEvent, Boolean> {
    public static final InstallEventFilter INSTANCE = new InstallEventFilter();

    @Override
    public final Boolean invoke(AnalyticsEvent event) {
        return event instanceof InstallEvent;
    }

    public InstallEventFilter() {
        // Declares the function's arity of one.
        super(1);
    }
}
