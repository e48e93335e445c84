/*
 * Base handler: handle runs the subclass filter and passes only events it accepts on to onEvent.
 */
package app.analytics.dispatch;

import app.analytics.event.AnalyticsEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractEventHandler<T> implements EventHandler {
    @Override
    public final void handle(AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Object filter = this.getFilter().invoke(event);
        // The cast to T is unchecked, so the filter must accept only events of type T.
        if ((Boolean)filter) {
            this.onEvent((T)event);
        }
    }

    public abstract void onEvent(T event);

    public abstract Function1<AnalyticsEvent, Boolean> getFilter();
}
