/*
 * Immutable event records for an in-app browser, each a subclass of the bus Event carrying the id
 * it was raised for plus payload fields. Every record except Empty keeps its fields final and
 * null-checks its object parameters. Each defines equals, hashCode and toString over the same
 * fields, so two events of one type with equal fields compare and hash equal. Factory singletons
 * in this package build several of these records from raw callback arguments.
 */
package overlay.browser.event;

import java.util.List;

import app.bus.Event;

import app.util2.Helpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BrowserEvent extends Event {
    /**
     * The marker parameter is never read, and every subclass passes null for it. The id reaches
     * Event's constructor before the subclass null checks run, so a null id gets to Event before
     * checkNotNullParameter can throw.
     */
    public BrowserEvent(String id, DefaultConstructorMarker marker) {
        super(id);
    }

    /**
     * Share request carrying an opaque data string. Equality and hash use only id and data.
     */
    public static final class OpenShareSheet extends BrowserEvent {
        /**
         * This copy of the id is kept alongside the one handed to Event, and it is the one that
         * equals, hashCode and toString read.
         */
        public final String id;
        public final String data;

        public OpenShareSheet(String id, String data) {
            super(id, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(data, "data");
            this.id = id;
            this.data = data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenShareSheet)) {
                return false;
            }
            OpenShareSheet other = (OpenShareSheet) o;
            // The expression !(x ^ true) is just x, so this is true only when both id and data are
            // equal. Intrinsics.areEqual tolerates nulls, but the constructor has already rejected
            // them.
            return !(Intrinsics.areEqual(id, other.id) ^ true) && !(Intrinsics.areEqual(data, other.data) ^ true);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("OpenShareSheet(id=");
            builder.append(id);
            builder.append(", data=");
            // For id a, the builder holds "OpenShareSheet(id=a, data=" at this point. The data and
            // ')' are passed to Helpers.appendStringAndChar, and its result is returned.
            return Helpers.appendStringAndChar(builder, data, ')');
        }

        @Override
        public int hashCode() {
            // Example: id "a" (hash 97) and data "b" (hash 98) give 97*31+98 = 3105. Int overflow
            // wraps silently, which hashCode permits.
            return (id.hashCode() * 31) + data.hashCode();
        }
    }

    /**
     * Carries an error message for an id. DisplayErrorEventFactory stores its errorMessage
     * argument here as message.
     */
    public static final class DisplayErrorEvent extends BrowserEvent {
        public final String id;
        public final String message;

        public DisplayErrorEvent(String id, String message) {
            super(id, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(message, "message");
            this.id = id;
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
            // Same rule as OpenShareSheet: the events are equal only when both id and message
            // match.
            return !(Intrinsics.areEqual(id, other.id) ^ true) && !(Intrinsics.areEqual(message, other.message) ^ true);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("DisplayErrorEvent(id=");
            builder.append(id);
            builder.append(", message=");
            return Helpers.appendStringAndChar(builder, message, ')');
        }

        @Override
        public int hashCode() {
            return (id.hashCode() * 31) + message.hashCode();
        }
    }

    /**
     * Calendar payload kept as an unparsed string. ShowCalendarEventFactory passes its calData
     * argument in as data.
     */
    public static final class ShowCalendarEvent extends BrowserEvent {
        public final String id;
        public final String data;

        public ShowCalendarEvent(String id, String data) {
            super(id, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(data, "data");
            this.id = id;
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
            return !(Intrinsics.areEqual(id, other.id) ^ true) && !(Intrinsics.areEqual(data, other.data) ^ true);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("ShowCalendarEvent(id=");
            builder.append(id);
            builder.append(", data=");
            return Helpers.appendStringAndChar(builder, data, ')');
        }

        @Override
        public int hashCode() {
            return (id.hashCode() * 31) + data.hashCode();
        }
    }

    /**
     * Script-side call. UnknownJsEventHandler logs the method field when it receives one of these.
     * AppJSEventFactory maps its second parameter, body, onto method.
     */
    public static final class AppJSEvent extends BrowserEvent {
        public final String id;
        public final String method;
        public final String args;

        public AppJSEvent(String id, String method, String args) {
            super(id, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(method, "method");
            Intrinsics.checkNotNullParameter(args, "args");
            this.id = id;
            this.method = method;
            this.args = args;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AppJSEvent)) {
                return false;
            }
            AppJSEvent other = (AppJSEvent) o;
            // All three fields must match. The order id, method, args only decides which
            // comparison short-circuits first.
            return !(Intrinsics.areEqual(id, other.id) ^ true) && !(Intrinsics.areEqual(method, other.method) ^ true) && !(Intrinsics.areEqual(args, other.args) ^ true);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("AppJSEvent(id=");
            builder.append(id);
            builder.append(", method=");
            builder.append(method);
            builder.append(", args=");
            return Helpers.appendStringAndChar(builder, args, ')');
        }

        @Override
        public int hashCode() {
            // Example with field hashes 1, 2 and 3: (1*31+2) = 33, then 33*31+3 = 1026.
            return (((id.hashCode() * 31) + method.hashCode()) * 31) + args.hashCode();
        }


    }

    /**
     * Permission request: a list of permission names plus an int tag that travels with it.
     * BrowserView.requestPermissions takes the same pair, with the names as a String array.
     */
    public static final class OnPermissionRequest extends BrowserEvent {
        public final String id;
        /**
         * The list reference is stored as given. If the caller later changes the list, equals,
         * hashCode and toString reflect the change.
         */
        public final List<String> permission;
        public final int permissionId;

        public OnPermissionRequest(String id, List<String> permission, int permissionId) {
            super(id, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(permission, "permission");
            this.id = id;
            this.permission = permission;
            this.permissionId = permissionId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnPermissionRequest)) {
                return false;
            }
            OnPermissionRequest other = (OnPermissionRequest) o;
            // The lists compare by List.equals, meaning the same elements in the same order.
            // permissionId is compared by value.
            return !(Intrinsics.areEqual(id, other.id) ^ true) && !(Intrinsics.areEqual(permission, other.permission) ^ true) && permissionId == other.permissionId;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("OnPermissionRequest(id=");
            builder.append(id);
            builder.append(", permission=");
            builder.append(permission);
            builder.append(", permissionId=");
            // The int variant of the helper receives the builder, permissionId and the closing
            // ')'.
            return Helpers.appendIntAndChar(builder, permissionId, ')');
        }

        @Override
        public int hashCode() {
            // permissionId is added unscaled as the last term. The list's own hash depends on its
            // element order.
            return (((id.hashCode() * 31) + permission.hashCode()) * 31) + permissionId;
        }
    }

    /**
     * Request tied to a url string. Equality and hash use only id and url.
     */
    public static final class StorePictureEvent extends BrowserEvent {
        public final String id;
        public final String url;

        public StorePictureEvent(String id, String url) {
            super(id, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(url, "url");
            this.id = id;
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
            return !(Intrinsics.areEqual(id, other.id) ^ true) && !(Intrinsics.areEqual(url, other.url) ^ true);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("StorePictureEvent(id=");
            builder.append(id);
            builder.append(", url=");
            return Helpers.appendStringAndChar(builder, url, ')');
        }

        @Override
        public int hashCode() {
            return (id.hashCode() * 31) + url.hashCode();
        }
    }

    /**
     * Id-only event, so equals, hashCode and toString all reduce to the id.
     */
    public static final class CaptureImage extends BrowserEvent {
        public final String id;

        public CaptureImage(String id) {
            super(id, null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CaptureImage)) {
                return false;
            }
            CaptureImage other = (CaptureImage) o;
            return !(Intrinsics.areEqual(id, other.id) ^ true);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("CaptureImage(id=");
            return Helpers.appendStringAndChar(builder, id, ')');
        }

        @Override
        public int hashCode() {
            // The hash is just the id's String hash, with no 31 multiplier because there is only
            // one field.
            return id.hashCode();
        }
    }

    /**
     * Payload-free placeholder. It declares no equals, hashCode or toString of its own, so those
     * come from its supertypes.
     */
    public static final class Empty extends BrowserEvent {
        /**
         * Shared instance for callers. The public constructor still allows other instances to
         * exist.
         */
        public static final Empty instance = new Empty();

        public Empty() {
            super("", null);
        }
    }

    /**
     * Holds a from value, a to value and a url for an id. All four strings are null-checked.
     */
    public static final class PresentationStateChange extends BrowserEvent {
        public final String id;
        public final String from;
        public final String to;
        public final String url;

        public PresentationStateChange(String id, String from, String to, String url) {
            super(id, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(from, "from");
            Intrinsics.checkNotNullParameter(to, "to");
            Intrinsics.checkNotNullParameter(url, "url");
            this.id = id;
            this.from = from;
            this.to = to;
            this.url = url;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PresentationStateChange)) {
                return false;
            }
            PresentationStateChange other = (PresentationStateChange) o;
            // from and to are compared separately, so swapping them yields an unequal event.
            return !(Intrinsics.areEqual(id, other.id) ^ true) && !(Intrinsics.areEqual(from, other.from) ^ true) && !(Intrinsics.areEqual(to, other.to) ^ true) && !(Intrinsics.areEqual(url, other.url) ^ true);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("PresentationStateChange(id=");
            builder.append(id);
            builder.append(", from=");
            builder.append(from);
            builder.append(", to=");
            builder.append(to);
            builder.append(", url=");
            return Helpers.appendStringAndChar(builder, url, ')');
        }

        @Override
        public int hashCode() {
            // The four hashes are folded left to right, multiplying by 31 before each new term, so
            // field order affects the result.
            return (((((id.hashCode() * 31) + from.hashCode()) * 31) + to.hashCode()) * 31) + url.hashCode();
        }
    }

    /**
     * Id-only event with the same rules as CaptureImage. Because the instanceof check is
     * type-specific, the two are never equal, even for the same id.
     */
    public static final class PresentBrowserView extends BrowserEvent {
        public final String id;

        public PresentBrowserView(String id) {
            super(id, null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PresentBrowserView)) {
                return false;
            }
            PresentBrowserView other = (PresentBrowserView) o;
            return !(Intrinsics.areEqual(id, other.id) ^ true);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("PresentBrowserView(id=");
            return Helpers.appendStringAndChar(builder, id, ')');
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }

    /**
     * Holds back and forward flags plus a title. Only id and title are null-checked, because the
     * booleans are primitives.
     */
    public static final class NavigationUIEvent extends BrowserEvent {
        public final String id;
        public final boolean enableBack;
        public final boolean enableForward;
        public final String title;


        public NavigationUIEvent(String id, boolean enableBack, boolean enableForward, String title) {
            super(id, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            this.id = id;
            this.enableBack = enableBack;
            this.enableForward = enableForward;
            this.title = title;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigationUIEvent)) {
                return false;
            }
            NavigationUIEvent other = (NavigationUIEvent) o;
            // The booleans compare with ==, and the strings compare with Intrinsics.areEqual.
            return !(Intrinsics.areEqual(id, other.id) ^ true) && enableBack == other.enableBack && enableForward == other.enableForward && !(Intrinsics.areEqual(title, other.title) ^ true);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("NavigationUIEvent(id=");
            builder.append(id);
            builder.append(", enableBack=");
            builder.append(enableBack);
            builder.append(", enableForward=");
            builder.append(enableForward);
            builder.append(", title=");
            return Helpers.appendStringAndChar(builder, title, ')');
        }

        @Override
        public int hashCode() {
            // booleans contribute 1 or 0
            int result = ((id.hashCode() * 31) + (enableBack ? 1 : 0)) * 31;
            // Example: id "a" (97), enableBack true, enableForward false and title "b" (98) give
            // (97*31+1)*31 = 93248, then (93248+0)*31 = 2890688, then plus 98 = 2890786.
            result = (result + (enableForward ? 1 : 0)) * 31;
            return result + title.hashCode();
        }
    }

    /**
     * Id-only close request. It is a distinct type from CaptureImage and PresentBrowserView, so
     * equals never matches across them.
     */
    public static final class CloseBrowser extends BrowserEvent {
        public final String id;

        public CloseBrowser(String id) {
            super(id, null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CloseBrowser)) {
                return false;
            }
            CloseBrowser other = (CloseBrowser) o;
            return !(Intrinsics.areEqual(id, other.id) ^ true);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("CloseBrowser(id=");
            return Helpers.appendStringAndChar(builder, id, ')');
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }
}
