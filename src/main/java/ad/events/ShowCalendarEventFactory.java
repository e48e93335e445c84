/*
 * Kotlin function object of arity 2 that turns an id and calendar data, in that order, into a
 * ShowCalendarEvent.
 */
package ad.events;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShowCalendarEventFactory extends Lambda<AdEvent2.ShowCalendarEvent>
        implements Function2<String, String, AdEvent2.ShowCalendarEvent> {
    /**
     * A single shared instance, since the factory holds no state.
     */
    public static final ShowCalendarEventFactory INSTANCE = new ShowCalendarEventFactory();

    public ShowCalendarEventFactory() { super(2); }

    @Override
    public AdEvent2.ShowCalendarEvent invoke(String id, String calData) {
        return new AdEvent2.ShowCalendarEvent(id, calData);
    }
}
