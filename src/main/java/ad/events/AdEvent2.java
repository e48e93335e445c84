/*
 * Defines the events an ad raises on the app's event bus. Each event hands its id to Event and
 * keeps its own copy in eventId, and its other fields carry the detail for that kind of event.
 * Every class except NoOpEvent hand-writes value equality, a 31-based hash and a readable toString
 * over all of its fields, so two events built from the same strings are interchangeable as map
 * keys or in comparisons. NoOpEvent is a shared placeholder that carries nothing.
 */
package ad.events;

import app.bus.Event;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract base: every subclass must supply an id, which goes straight to Event.
 */
public abstract class AdEvent2 extends Event {
    public AdEvent2(String id) {
        super(id);
    }

    /**
     * Carries a call that came from ad JavaScript: the method name and its arguments as one raw
     * string.
     */
    public static final class AppJsEvent extends AdEvent2 {
        public final String eventId;
        public final String method;
        public final String args;

        public AppJsEvent(String id, String method, String args) {
            super(id);

            // The same string given to super is kept here so equals, hashCode and toString can
            // read it directly.
            this.eventId = id;
            this.method = method;
            this.args = args;
        }

        @Override
        public boolean equals(Object o) {
            // The same reference is equal at once, without checking any field.
            if (this == o) {
                return true;
            }
            // instanceof also rejects null and every other event class, even one with the same id.
            if (!(o instanceof AppJsEvent)) {
                return false;
            }
            AppJsEvent other = (AppJsEvent) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
            // fields compare by value.
            return Intrinsics.areEqual(eventId, other.eventId)
                    && Intrinsics.areEqual(method, other.method)
                    && Intrinsics.areEqual(args, other.args);
        }

        @Override
        public int hashCode() {
            // Fields are folded in with a multiplier of 31; for field hashes 1, 2 and 3 the result
            // is 31*(31*1+2)+3 = 1026. Each field has hashCode called on it, so a null field
            // throws here.
            return 31 * (31 * eventId.hashCode() + method.hashCode()) + args.hashCode();
        }

        @Override
        public String toString() {
            return "AppJSEvent(id=" + eventId + ", method=" + method + ", args=" + args + ')';
        }
    }

    /**
     * Reports a display error, as a message, for the ad with this id.
     */
    public static final class DisplayErrorEvent extends AdEvent2 {
        public final String eventId;
        public final String message;

        public DisplayErrorEvent(String id, String message) {
            super(id);
            this.eventId = id;
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DisplayErrorEvent)) {
                return false;
            }
            DisplayErrorEvent other = (DisplayErrorEvent) o;
            // Both the id and the message must match; the same id with different messages gives
            // two distinct events.
            return Intrinsics.areEqual(eventId, other.eventId)
                    && Intrinsics.areEqual(message, other.message);
        }

        @Override
        public int hashCode() {
            // With an id hash of 5 and a message hash of 7 this gives 31*5+7 = 162; swapping the
            // two values gives 31*7+5 = 222.
            return 31 * eventId.hashCode() + message.hashCode();
        }

        @Override
        public String toString() {
            return "DisplayErrorEvent(id=" + eventId + ", message=" + message + ')';
        }
    }

    /**
     * Signals that a browser was closed; it has no field but the id, so events with equal ids are
     * equal.
     */
    public static final class HyprMXBrowserClosed extends AdEvent2 {
        public final String eventId;

        public HyprMXBrowserClosed(String id) {
            super(id);
            this.eventId = id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HyprMXBrowserClosed)) {
                return false;
            }
            HyprMXBrowserClosed other = (HyprMXBrowserClosed) o;
            return Intrinsics.areEqual(eventId, other.eventId);
        }

        @Override
        public int hashCode() {
            return eventId.hashCode();
        }

        @Override
        public String toString() {
            return "HyprMXBrowserClosed(id=" + eventId + ')';
        }
    }

    /**
     * Reports that loading the ad with this id failed, with the error text.
     */
    public static final class LoadAdFailure extends AdEvent2 {
        public final String eventId;
        public final String error;

        public LoadAdFailure(String id, String error) {
            super(id);
            this.eventId = id;
            this.error = error;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadAdFailure)) {
                return false;
            }
            LoadAdFailure other = (LoadAdFailure) o;
            return Intrinsics.areEqual(eventId, other.eventId)
                    && Intrinsics.areEqual(error, other.error);
        }

        @Override
        public int hashCode() {
            return 31 * eventId.hashCode() + error.hashCode();
        }

        @Override
        public String toString() {
            return "LoadAdFailure(id=" + eventId + ", error=" + error + ')';
        }
    }

    /**
     * Reports that loading the ad with this id succeeded; it is identified by the id alone.
     */
    public static final class LoadAdSuccess extends AdEvent2 {
        public final String eventId;

        public LoadAdSuccess(String id) {
            super(id);
            this.eventId = id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadAdSuccess)) {
                return false;
            }
            LoadAdSuccess other = (LoadAdSuccess) o;
            return Intrinsics.areEqual(eventId, other.eventId);
        }

        @Override
        public int hashCode() {
            return eventId.hashCode();
        }

        @Override
        public String toString() {
            return "LoadAdSuccess(id=" + eventId + ')';
        }
    }

    /**
     * Asks for the url to be opened outside the application.
     */
    public static final class OpenOutsideApplication extends AdEvent2 {
        public final String eventId;
        public final String url;

        public OpenOutsideApplication(String id, String url) {
            super(id);
            this.eventId = id;
            this.url = url;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenOutsideApplication)) {
                return false;
            }
            OpenOutsideApplication other = (OpenOutsideApplication) o;
            return Intrinsics.areEqual(eventId, other.eventId)
                    && Intrinsics.areEqual(url, other.url);
        }

        @Override
        public int hashCode() {
            return 31 * eventId.hashCode() + url.hashCode();
        }

        @Override
        public String toString() {
            return "OpenOutsideApplication(id=" + eventId + ", url=" + url + ')';
        }
    }

    /**
     * Carries calendar data as an unparsed string for the ad with this id.
     */
    public static final class ShowCalendarEvent extends AdEvent2 {
        public final String eventId;
        public final String data;

        public ShowCalendarEvent(String id, String data) {
            super(id);
            this.eventId = id;
            this.data = data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowCalendarEvent)) {
                return false;
            }
            ShowCalendarEvent other = (ShowCalendarEvent) o;
            return Intrinsics.areEqual(eventId, other.eventId)
                    && Intrinsics.areEqual(data, other.data);
        }

        @Override
        public int hashCode() {
            return 31 * eventId.hashCode() + data.hashCode();
        }

        @Override
        public String toString() {
            return "ShowCalendarEvent(id=" + eventId + ", data=" + data + ')';
        }
    }

    /**
     * Asks for a browser tied to the ad named by baseAdId; both ids count toward equality.
     */
    public static final class ShowHyprMXBrowser extends AdEvent2 {
        public final String eventId;
        public final String baseAdId;

        public ShowHyprMXBrowser(String id, String baseAdId) {
            super(id);
            this.eventId = id;
            this.baseAdId = baseAdId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowHyprMXBrowser)) {
                return false;
            }
            ShowHyprMXBrowser other = (ShowHyprMXBrowser) o;
            return Intrinsics.areEqual(eventId, other.eventId)
                    && Intrinsics.areEqual(baseAdId, other.baseAdId);
        }

        @Override
        public int hashCode() {
            // Order matters here: eventId is scaled by 31 before baseAdId is added.
            return 31 * eventId.hashCode() + baseAdId.hashCode();
        }

        @Override
        public String toString() {
            return "ShowHyprMXBrowser(id=" + eventId + ", baseAdId=" + baseAdId + ')';
        }
    }

    /**
     * Asks for the given url to be shown in a browser.
     */
    public static final class ShowNativeBrowser extends AdEvent2 {
        public final String eventId;
        public final String url;

        public ShowNativeBrowser(String id, String url) {
            super(id);
            this.eventId = id;
            this.url = url;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowNativeBrowser)) {
                return false;
            }
            ShowNativeBrowser other = (ShowNativeBrowser) o;
            return Intrinsics.areEqual(eventId, other.eventId)
                    && Intrinsics.areEqual(url, other.url);
        }

        @Override
        public int hashCode() {
            return 31 * eventId.hashCode() + url.hashCode();
        }

        @Override
        public String toString() {
            return "ShowNativeBrowser(id=" + eventId + ", url=" + url + ')';
        }
    }

    /**
     * Asks for the picture at the given url to be stored.
     */
    public static final class StorePictureEvent extends AdEvent2 {
        public final String eventId;
        public final String url;

        public StorePictureEvent(String id, String url) {
            super(id);
            this.eventId = id;
            this.url = url;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StorePictureEvent)) {
                return false;
            }
            StorePictureEvent other = (StorePictureEvent) o;
            return Intrinsics.areEqual(eventId, other.eventId)
                    && Intrinsics.areEqual(url, other.url);
        }

        @Override
        public int hashCode() {
            return 31 * eventId.hashCode() + url.hashCode();
        }

        @Override
        public String toString() {
            return "StorePictureEvent(id=" + eventId + ", url=" + url + ')';
        }
    }

    /**
     * Reports a click on the ad with this id; the id is its only content.
     */
    public static final class AdClicked extends AdEvent2 {
        public final String eventId;

        public AdClicked(String id) {
            super(id);
            this.eventId = id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AdClicked)) {
                return false;
            }
            AdClicked other = (AdClicked) o;
            return Intrinsics.areEqual(eventId, other.eventId);
        }

        @Override
        public int hashCode() {
            return eventId.hashCode();
        }

        @Override
        public String toString() {
            return "AdClicked(id=" + eventId + ')';
        }
    }

    /**
     * The ad with this id was closed ("notifyAdClosed"). Identified by id alone.
     */
    public static final class AdClosed extends AdEvent2 {
        public final String eventId;

        public AdClosed(String id) {
            super(id);
            this.eventId = id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AdClosed)) {
                return false;
            }
            AdClosed other = (AdClosed) o;
            return Intrinsics.areEqual(eventId, other.eventId);
        }

        @Override
        public int hashCode() {
            return eventId.hashCode();
        }

        @Override
        public String toString() {
            return "AdClosed(id=" + eventId + ')';
        }
    }

    /**
     * Placeholder event with an empty id and no payload. It does not override equals, so it keeps
     * identity equality and two separate NoOpEvents never compare equal.
     */
    public static final class NoOpEvent extends AdEvent2 {
        /**
         * One shared instance, so callers can pass EMPTY instead of allocating a new event.
         */
        public static final NoOpEvent EMPTY = new NoOpEvent();

        public NoOpEvent() {
            super("");
        }
    }
}
