/*
 * Sends each event to every registered handler in the order the handlers were added. Duplicates
 * are allowed, so a handler added twice receives each event twice.
 */
package app.analytics.dispatch;

import java.util.ArrayList;
import java.util.Iterator;

import app.analytics.event.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeEventHandler implements EventHandler {
    public final ArrayList<EventHandler> handlers = new ArrayList<>();

    public final void addHandler(EventHandler handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handlers.add(handler);
    }

    @Override
    public void handle(AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // An exception from one handler ends the loop, so later handlers miss that event, and
        // adding a handler while handle runs may throw ConcurrentModificationException.
        Iterator iterator = this.handlers.iterator();

        while(iterator.hasNext()) {
            EventHandler handler = (EventHandler)iterator.next();
            handler.handle(event);
        }

    }
}
