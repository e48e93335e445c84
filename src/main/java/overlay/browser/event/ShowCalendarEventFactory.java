/*
 * Singleton two-argument function that wraps an id and a calendar data string into a
 * ShowCalendarEvent without parsing the data. The null checks name the arguments id and calData.
 */
package overlay.browser.event;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ShowCalendarEventFactory extends Lambda<BrowserEvent.ShowCalendarEvent> implements Function2<String, String, BrowserEvent.ShowCalendarEvent> {
    public static final ShowCalendarEventFactory INSTANCE = new ShowCalendarEventFactory();

    public ShowCalendarEventFactory() {
        super(2);
    }

    @Override
    public BrowserEvent.ShowCalendarEvent invoke(String id, String calData) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(calData, "calData");
        return new BrowserEvent.ShowCalendarEvent(id, calData);
    }
}
