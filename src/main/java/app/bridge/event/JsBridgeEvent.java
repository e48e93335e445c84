/*
 * Models the events the JavaScript bridge passes to the app's event bus as final nested subclasses
 * of one abstract base, which forwards only the id to the bus Event type. Every subclass except
 * EmptyEvent stores its own eventId plus its payload in final fields. Each of them also implements
 * equals, hashCode and toString over those fields in declaration order. Most constructors reject
 * null references with Kotlin's checkNotNullParameter before assigning, which lets hashCode
 * dereference those fields without null tests. The sibling factory classes cast untyped arguments
 * and call these constructors.
 */
package app.bridge.event;

import app.bus.Event;
import app.util2.Helpers;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/*Events raised by the JavaScript bridge*/
public abstract class JsBridgeEvent extends Event {

    /**
     * The marker argument is never read, and every subclass passes null for it. Only id reaches
     * Event, so subclasses keep a separate eventId for their own equality and printing.
     */
    public JsBridgeEvent(String id, DefaultConstructorMarker marker) {
        super(id);
    }
/**
 * An error reported by the web view.
 * */
public static final class OnWebViewError extends JsBridgeEvent {

    public final String message;
    /**
     * A plain int, so equals compares it with != and hashCode adds it unchanged instead of calling
     * hashCode on it.
     */
    public final int code;
    public final String url;
    public final String eventId;


    /**
     * The three strings are handed with their labels to Helpers.checkNonNullStringPairs before
     * assignment. code is primitive and is not passed there.
     */
    public OnWebViewError(String eventId, String message, int code, String url) {
        super(eventId, null);
        Helpers.checkNonNullStringPairs(eventId, "id", message, "message", url, "url");
        this.eventId = eventId;
        this.message = message;
        this.code = code;
        this.url = url;
    }

    /**
     * Compares fields in the order eventId, message, code, url and returns false at the first
     * mismatch. Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OnWebViewError)) {
            return false;
        } else {
            OnWebViewError other = (OnWebViewError) o;
            if (!Intrinsics.areEqual(this.eventId, other.eventId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            } else if (this.code != other.code) {
                return false;
            } else {
                return Intrinsics.areEqual(this.url, other.url);
            }
        }
    }

    /**
     * Combines fields with multiplier 31 in the same order equals reads them, so equal events
     * share a hash. For example, field hashes 1 and 2, code 3 and url hash 4 give
     * ((1*31+2)*31+3)*31+4 = 31810, and int overflow simply wraps.
     */
    public int hashCode() {
        int result = this.eventId.hashCode();
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.code;
        result = result * 31 + this.url.hashCode();
        return result;

    }

    /**
     * Yields OnWebViewError(id=..., message=..., code=..., url=...). The url and the closing
     * parenthesis go to Helpers.appendStringAndChar, whose return value is the result.
     */
    public String toString() {
        StringBuilder resultBuilder = Helpers.newBuilderWithString("OnWebViewError(id=");
        resultBuilder.append(this.eventId);
        resultBuilder.append(", message=");
        resultBuilder.append(this.message);
        resultBuilder.append(", code=");
        resultBuilder.append(this.code);
        resultBuilder.append(", url=");
        return Helpers.appendStringAndChar(resultBuilder, this.url, ')');
    }
}
/**
 * The WebPage has started loading.
 * */
public static final class OnPageStarted extends JsBridgeEvent {

    public final String url;
    public final String eventId;

    /**
     * Both arguments are checked before assignment, so eventId and url are never null afterwards,
     * which hashCode relies on.
     */
    public OnPageStarted(String eventId, String url) {
        super(eventId, null);
        Intrinsics.checkNotNullParameter(eventId, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        this.eventId = eventId;
        this.url = url;
    }

    /**
     * Needs the same subclass plus matching eventId and url. An OnPageFinished with identical
     * values is unequal because the instanceof test fails.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OnPageStarted)) {
            return false;
        } else {
            OnPageStarted other = (OnPageStarted) o;
            if (!Intrinsics.areEqual(this.eventId, other.eventId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.url, other.url);
            }
        }
    }

    /**
     * Example: an eventId whose hash is 97 and a url whose hash is 98 give 97*31+98 = 3105.
     */
    public int hashCode() {
        return this.eventId.hashCode() * 31 + this.url.hashCode();
    }

    /**
     * The url and the closing parenthesis are appended through Helpers.appendStringAndChar, whose
     * return value is the result.
     */
    public String toString() {
        StringBuilder resultBuilder = Helpers.newBuilderWithString("OnPageStarted(id=");
        resultBuilder.append(this.eventId);
        resultBuilder.append(", url=");
        return Helpers.appendStringAndChar(resultBuilder, this.url, ')');
    }
}
/**
 * The WebPage has finished loading.
 * */
public static final class OnPageFinished extends JsBridgeEvent {

    public final String url;
    public final String eventId;

    /**
     * Same checks as OnPageStarted, and a failing check throws before any field is set.
     */
    public OnPageFinished(String eventId, String url) {
        super(eventId, null);
        Intrinsics.checkNotNullParameter(eventId, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        this.eventId = eventId;
        this.url = url;
    }

    /**
     * Has the same shape as OnPageStarted.equals, but instanceof keeps the two event kinds apart
     * even when id and url match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OnPageFinished)) {
            return false;
        } else {
            OnPageFinished other = (OnPageFinished) o;
            if (!Intrinsics.areEqual(this.eventId, other.eventId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.url, other.url);
            }
        }
    }

    /**
     * Uses the same formula as OnPageStarted, so a started event and a finished event with the
     * same id and url hash alike yet compare unequal.
     */
    public int hashCode() {
        return this.eventId.hashCode() * 31 + this.url.hashCode();
    }

    public String toString() {
        StringBuilder resultBuilder = Helpers.newBuilderWithString("OnPageFinished(id=");
        resultBuilder.append(this.eventId);
        resultBuilder.append(", url=");
        return Helpers.appendStringAndChar(resultBuilder, this.url, ')');
    }
}
/**
 * Opens a website in the native browser.
 * */
public static final class ShowNativeBrowser extends JsBridgeEvent {

    public final String url;
    public final String eventId;


    /**
     * Rejects a null id or url before storing either.
     */
    public ShowNativeBrowser(String eventId, String url) {
        super(eventId, null);
        Intrinsics.checkNotNullParameter(eventId, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        this.eventId = eventId;
        this.url = url;
    }

    /**
     * True only for another ShowNativeBrowser whose eventId and url both match by areEqual.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ShowNativeBrowser)) {
            return false;
        } else {
            ShowNativeBrowser other = (ShowNativeBrowser) o;
            if (!Intrinsics.areEqual(this.eventId, other.eventId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.url, other.url);
            }
        }
    }

    /**
     * A two-field hash with multiplier 31, consistent with the fields equals compares.
     */
    public int hashCode() {
        return this.eventId.hashCode() * 31 + this.url.hashCode();
    }

    public String toString() {
        StringBuilder resultBuilder = Helpers.newBuilderWithString("ShowNativeBrowser(id=");
        resultBuilder.append(this.eventId);
        resultBuilder.append(", url=");
        return Helpers.appendStringAndChar(resultBuilder, this.url, ')');
    }
}
/**
 * Opens a website in another Application.
 * */
public static final class OpenOutsideApplication extends JsBridgeEvent {

    public final String url;
    public final String eventId;

    /**
     * The url is stored as given, and nothing here checks its form.
     */
    public OpenOutsideApplication(String eventId, String url) {
        super(eventId, null);
        Intrinsics.checkNotNullParameter(eventId, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        this.eventId = eventId;
        this.url = url;
    }

    /**
     * Returns false for any other type, including null, since null fails instanceof.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof OpenOutsideApplication) {
            OpenOutsideApplication other = (OpenOutsideApplication) obj;
            if (!Intrinsics.areEqual(eventId, other.eventId)) return false;
            return Intrinsics.areEqual(url, other.url);
        }
        return false;
    }

    /**
     * The eventId hash times 31 plus the url hash, over the same fields equals reads.
     */
    public int hashCode() {
        int hashCode = eventId.hashCode();
        return hashCode * 31 + url.hashCode();
    }

    public String toString() {
        StringBuilder resultBuilder = Helpers.newBuilderWithString("OpenOutsideApplication(id=");
        resultBuilder.append(eventId);
        resultBuilder.append(", url=");
        return Helpers.appendStringAndChar(resultBuilder, url, ')');
    }
}
/**
 * Displays an error to the user.
 * */
public static final class DisplayErrorEvent extends JsBridgeEvent {


    public final String eventId;
    public final String message;

    /**
     * The null label used here is message, while DisplayErrorEventFactory checks the same value
     * under errorMessage, so the reported name depends on which check fires.
     */
    public DisplayErrorEvent(String eventId, String message) {
        super(eventId, null);
        Intrinsics.checkNotNullParameter(eventId, "id");
        Intrinsics.checkNotNullParameter(message, "message");
        this.eventId = eventId;
        this.message = message;
    }

    /**
     * Equal only when both eventId and message match, and a mismatch on eventId returns false at
     * once.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof DisplayErrorEvent) {
            DisplayErrorEvent other = (DisplayErrorEvent) obj;
            if (!Intrinsics.areEqual(eventId, other.eventId)) return false;
            return Intrinsics.areEqual(message, other.message);
        }
        return false;
    }

    /**
     * Example: an id hash of 2 and a message hash of 5 give 2*31+5 = 67.
     */
    public int hashCode() {
        int hashCode = eventId.hashCode();
        return hashCode * 31 + message.hashCode();
    }

    public String toString() {
        StringBuilder resultBuilder = Helpers.newBuilderWithString("DisplayErrorEvent(id=");
        resultBuilder.append(eventId);
        resultBuilder.append(", message=");
        return Helpers.appendStringAndChar(resultBuilder, message, ')');
    }
}
/**
 * Shows a calendar event from the given data.
 * */
public static final class ShowCalendarEvent extends JsBridgeEvent {


    /**
     * Kept as one opaque string, and no parsing or format check happens in this class.
     */
    public final String data;
    public final String eventId;

    /**
     * A null id or data throws before assignment.
     */
    public ShowCalendarEvent(String eventId, String data) {
        super(eventId, null);
        Intrinsics.checkNotNullParameter(eventId, "id");
        Intrinsics.checkNotNullParameter(data, "data");
        this.eventId = eventId;
        this.data = data;
    }

    /**
     * Compares eventId, then data, with the null-safe areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof ShowCalendarEvent) {
            ShowCalendarEvent other = (ShowCalendarEvent) obj;
            if (!Intrinsics.areEqual(eventId, other.eventId)) return false;
            return Intrinsics.areEqual(data, other.data);
        }
        return false;
    }

    /**
     * 31 times the id hash plus the data hash, in the same order equals uses.
     */
    public int hashCode() {
        int hash = eventId.hashCode();
        return 31 * hash + data.hashCode();
    }

    public String toString() {
        StringBuilder resultBuilder = Helpers.newBuilderWithString("ShowCalendarEvent(id=");
        resultBuilder.append(eventId);
        resultBuilder.append(", data=");
        return Helpers.appendStringAndChar(resultBuilder, data, ')');
    }
}
/**
 * Shows the HyprMX browser for an ad.
 * */
public static final class ShowHyprMxBrowser extends JsBridgeEvent {


    /**
     * An opaque identifier string, and only null is rejected for it.
     */
    public final String baseAdId;
    public final String eventId;

    public ShowHyprMxBrowser(String eventId, String baseAdId) {
        super(eventId, null);
        Intrinsics.checkNotNullParameter(eventId, "id");
        Intrinsics.checkNotNullParameter(baseAdId, "baseAdId");
        this.eventId = eventId;
        this.baseAdId = baseAdId;
    }

    /**
     * Matches on eventId and baseAdId only.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof ShowHyprMxBrowser) {
            ShowHyprMxBrowser other = (ShowHyprMxBrowser) obj;
            if (!Intrinsics.areEqual(eventId, other.eventId)) return false;
            return Intrinsics.areEqual(baseAdId, other.baseAdId);
        }
        return false;
    }

    public int hashCode() {
        int hash = eventId.hashCode();
        return 31 * hash + baseAdId.hashCode();
    }

    /**
     * The printed prefix comes from the literal in this method, so searches in logs must use that
     * exact spelling.
     */
    public String toString() {
        StringBuilder resultBuilder = Helpers.newBuilderWithString("ShowHyprMXBrowser(id=");
        resultBuilder.append(eventId);
        resultBuilder.append(", baseAdId=");
        return Helpers.appendStringAndChar(resultBuilder, baseAdId, ')');
    }
}
/**
 * Sets the recovery parameters.
 * */
public static final class SetRecoveryParams extends JsBridgeEvent {


    public final String eventId;
    /**
     * Parameters are kept as a single unparsed string.
     */
    public final String params;

    /**
     * A null id or params throws before either field is set.
     */
    public SetRecoveryParams(String eventId, String params) {
        super(eventId, null);
        Intrinsics.checkNotNullParameter(eventId, "id");
        Intrinsics.checkNotNullParameter(params, "params");
        this.eventId = eventId;
        this.params = params;
    }

    /**
     * Matches on eventId, then params.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof SetRecoveryParams) {
            SetRecoveryParams other = (SetRecoveryParams) obj;
            if (!Intrinsics.areEqual(eventId, other.eventId)) return false;
            return Intrinsics.areEqual(params, other.params);
        }
        return false;
    }

    /**
     * Example: an id hash of 10 and a params hash of 1 give 10*31+1 = 311.
     */
    public int hashCode() {
        int hash = eventId.hashCode();
        return 31 * hash + params.hashCode();
    }

    public String toString() {
        StringBuilder resultBuilder = Helpers.newBuilderWithString("SetRecoveryParams(id=");
        resultBuilder.append(eventId);
        resultBuilder.append(", params=");
        return Helpers.appendStringAndChar(resultBuilder, params, ')');
    }
}
/**
 * Captures an image
 * */
public static final class CaptureImage extends JsBridgeEvent {

    public final String eventId;

    /**
     * Only the id is carried, so the id alone decides equality and the hash.
     */
    public CaptureImage(String eventId) {
        super(eventId, null);
        Intrinsics.checkNotNullParameter(eventId, "id");
        this.eventId = eventId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof CaptureImage) {
            CaptureImage other = (CaptureImage) obj;
            return Intrinsics.areEqual(eventId, other.eventId);
        }
        return false;
    }

    /**
     * Returns the id's hash unchanged, since there is no other field to fold in.
     */
    public int hashCode() {
        return eventId.hashCode();
    }

    public String toString() {
        StringBuilder resultBuilder = Helpers.newBuilderWithString("CaptureImage(id=");
        return Helpers.appendStringAndChar(resultBuilder, eventId, ')');
    }
}
/**
 * A call from the web page with a method name and its arguments.
 * */
public static final class AppJsEvent extends JsBridgeEvent {



    public final String eventId;
    /**
     * Holds the name of the method the page calls, while args holds its arguments as a single
     * unparsed string.
     */
    public final String method;
    public final String args;


    /**
     * The three strings go with their labels to Helpers.checkNonNullStringPairs before assignment.
     * AppJsEventFactory passes its second argument here as method.
     */
    public AppJsEvent(String eventId, String method, String args) {
        super(eventId, null);
        Helpers.checkNonNullStringPairs(eventId, "id", method, "method", args, "args");
        this.eventId = eventId;
        this.method = method;
        this.args = args;
    }

    /**
     * Compares eventId, method, then args, and returns false at the first difference.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AppJsEvent)) {
            return false;
        } else {
            AppJsEvent other = (AppJsEvent) o;
            if (!Intrinsics.areEqual(this.eventId, other.eventId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.method, other.method)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.args, other.args);
            }
        }
    }

    /**
     * A three-field fold with multiplier 31. For example, hashes 1, 2 and 3 give (1*31+2)*31+3 =
     * 1026.
     */
    public int hashCode() {
        int result = this.eventId.hashCode();
        result = result * 31 + this.method.hashCode();
        result = result * 31 + this.args.hashCode();
        return result;

    }

    /**
     * The printed prefix comes from the literal here, not from the class name.
     */
    public String toString() {
        StringBuilder resultBuilder = Helpers.newBuilderWithString("AppJSEvent(id=");
        resultBuilder.append(this.eventId);
        resultBuilder.append(", method=");
        resultBuilder.append(this.method);
        resultBuilder.append(", args=");
        return Helpers.appendStringAndChar(resultBuilder, this.args, ')');
    }
}
    /**
     * Reloads the catalog frame with the given url, params and query.
     * */
    public static final class CatalogFrameReload extends JsBridgeEvent {


        public final String url;
        public final String eventId;
        public final String params;
        public final String query;

        /**
         * All four strings are checked in parameter order, so a null url is reported before a null
         * params or query.
         */
        public CatalogFrameReload(String eventId, String url, String params, String query) {
            super(eventId, null);
            Intrinsics.checkNotNullParameter(eventId, "id");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(params, "params");
            Intrinsics.checkNotNullParameter(query, "query");
            this.eventId = eventId;
            this.url = url;
            this.params = params;
            this.query = query;
        }

        /**
         * Returns false as soon as eventId, url, params or query differs, checked in that order.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj instanceof CatalogFrameReload) {
                CatalogFrameReload other = (CatalogFrameReload) obj;
                if (!Intrinsics.areEqual(eventId, other.eventId)) return false;
                if (!Intrinsics.areEqual(url, other.url)) return false;
                if (!Intrinsics.areEqual(params, other.params)) return false;
                return Intrinsics.areEqual(query, other.query);
            }
            return false;
        }

        /**
         * Folds four hashes. For example, hashes 1, 0, 0 and 0 give ((1*31+0)*31+0)*31+0 = 29791.
         */
        public int hashCode() {
            int hash = eventId.hashCode();
            hash = 31 * hash + url.hashCode();
            hash = 31 * hash + params.hashCode();
            return 31 * hash + query.hashCode();
        }

        /**
         * Prints all four fields, with query last before the closing parenthesis.
         */
        public String toString() {
            StringBuilder resultBuilder = Helpers.newBuilderWithString("CatalogFrameReload(id=");
            resultBuilder.append(eventId);
            resultBuilder.append(", url=");
            resultBuilder.append(url);
            resultBuilder.append(", params=");
            resultBuilder.append(params);
            resultBuilder.append(", query=");
            return Helpers.appendStringAndChar(resultBuilder, query, ')');
        }
    }
/**
 * An event with an empty id.
 * */
public static final class EmptyEvent extends JsBridgeEvent {


    /**
     * A shared instance that callers can reuse instead of constructing a new empty event.
     */
    public static final EmptyEvent instance = new EmptyEvent();

    /**
     * No fields are stored, and equals, hashCode and toString are not overridden here, so they
     * come from the superclass chain.
     */
    public EmptyEvent() {
        super("", null);
    }
}
/**
 * A permission request.
 * */
public static final class OnPermissionRequest extends JsBridgeEvent {


    public final String eventId;
    /**
     * areEqual falls back to List.equals, which compares element by element in order. The same
     * permissions in a different order therefore make two events unequal.
     */
    public final List<String> permissions;
    /**
     * A numeric request id, compared with == and added to the hash unchanged.
     */
    public final int permissionId;

    /**
     * Only eventId and permissions are null-checked, and the label used for permissions is
     * permission.
     */
    public OnPermissionRequest(String eventId, List<String> permissions, int permissionId) {
        super(eventId, null);
        Intrinsics.checkNotNullParameter(eventId, "id");
        Intrinsics.checkNotNullParameter(permissions, "permission");
        this.eventId = eventId;
        this.permissions = permissions;
        this.permissionId = permissionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OnPermissionRequest)) return false;
        OnPermissionRequest other = (OnPermissionRequest) obj;
        if (!Intrinsics.areEqual(eventId, other.eventId)) return false;
        if (!Intrinsics.areEqual(permissions, other.permissions)) return false;
        return permissionId == other.permissionId;
    }

    /**
     * Example: an id hash of 1, a list hash of 2 and permissionId 3 give (1*31+2)*31+3 = 1026.
     */
    public int hashCode() {
        int result = eventId.hashCode();
        result = 31 * result + permissions.hashCode();
        return 31 * result + permissionId;
    }

    /**
     * The int and the closing parenthesis are handed to Helpers.appendIntAndChar, whose result is
     * returned.
     */
    public String toString() {
        StringBuilder resultBuilder = Helpers.newBuilderWithString("OnPermissionRequest(id=");
        resultBuilder.append(eventId);
        resultBuilder.append(", permission=");
        resultBuilder.append(permissions);
        resultBuilder.append(", permissionId=");
        return Helpers.appendIntAndChar(resultBuilder, permissionId, ')');
    }
}
    /**
     * Sets whether it can be closed and whether the dialog is disabled.
     * */
    public static final class SetClosable extends JsBridgeEvent {

        public final boolean isClosable;
        public final boolean disableDialog;
        public final String eventId;


        /**
         * Both flags are primitives, so only eventId needs a null check.
         */
        public SetClosable(String eventId, boolean isClosable, boolean disableDialog) {
            super(eventId, null);
            Intrinsics.checkNotNullParameter(eventId, "id");
            this.eventId = eventId;
            this.isClosable = isClosable;
            this.disableDialog = disableDialog;
        }

        /**
         * Compares eventId, then isClosable, then disableDialog.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj instanceof SetClosable) {
                SetClosable other = (SetClosable) obj;
                if (!Intrinsics.areEqual(eventId, other.eventId)) return false;
                if (isClosable != other.isClosable) return false;
                return disableDialog == other.disableDialog;
            }
            return false;
        }

        /**
         * Booleans count as 1 for true and 0 for false. For example, an id hash of 1 with true and
         * false gives (1*31+1)*31+0 = 992.
         */
        public int hashCode() {
            int hash = eventId.hashCode();
            hash = 31 * hash + (isClosable ? 1 : 0);
            return 31 * hash + (disableDialog ? 1 : 0);
        }

        /**
         * The last flag goes through Helpers.appendBooleanAndChar together with the closing
         * parenthesis.
         */
        public String toString() {
            StringBuilder resultBuilder = Helpers.newBuilderWithString("SetClosable(id=");
            resultBuilder.append(eventId);
            resultBuilder.append(", isClosable=");
            resultBuilder.append(isClosable);
            resultBuilder.append(", disableDialog=");
            return Helpers.appendBooleanAndChar(resultBuilder, disableDialog, ')');
        }
    }
    /**
     * Stores the picture at the given url.
     * */
    public static final class StorePictureEvent extends JsBridgeEvent {

        public final String url;
        public final String eventId;


        /**
         * A null id or url throws before assignment.
         */
        public StorePictureEvent(String eventId, String url) {
            super(eventId, null);
            Intrinsics.checkNotNullParameter(eventId, "id");
            Intrinsics.checkNotNullParameter(url, "url");
            this.eventId = eventId;
            this.url = url;
        }

        /**
         * Matches on eventId and url only.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj instanceof StorePictureEvent) {
                StorePictureEvent other = (StorePictureEvent) obj;
                if (!Intrinsics.areEqual(eventId, other.eventId)) return false;
                return Intrinsics.areEqual(url, other.url);
            }
            return false;
        }

        /**
         * The same two-field formula as the other url events, so hashes 97 and 98 give 97*31+98 =
         * 3105.
         */
        public int hashCode() {
            int hash = eventId.hashCode();
            return 31 * hash + url.hashCode();
        }

        public String toString() {
            StringBuilder resultBuilder = Helpers.newBuilderWithString("StorePictureEvent(id=");
            resultBuilder.append(eventId);
            resultBuilder.append(", url=");
            return Helpers.appendStringAndChar(resultBuilder, url, ')');
        }
    }
    }
