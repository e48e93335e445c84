/*
 * Defines a closed set of immutable event objects that carry WebView commands and results over the
 * app's event bus: URL and inline-data loads, back and forward navigation, JavaScript interface
 * and execution toggles, permission answers, captured images and full configuration snapshots.
 * Each subtype sends its id up to the Event superclass, and most also keep their own public final
 * copy of it next to their payload fields. All subtypes except AddUserScriptsEvent and NoOpEvent
 * override equals, hashCode and toString over every field they declare. As a result, two events
 * built from the same arguments compare equal and hash alike.
 */
package app.chrome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.bus.Event;
import z.v.c.Intrinsics;

/**
 * Sealed class hierarchy for WebView-related bus events.
 */
public abstract class WebViewEvent extends Event
{
    /**
     * A private constructor means only the nested classes in this file can extend WebViewEvent.
     * Code that receives one can therefore branch with instanceof over the subtypes below, knowing
     * no other subclass exists.
     */
    private WebViewEvent(@NonNull String id)
    {
        // The id goes to Event first. Every subtype whose constructor is shown calls this before
        // it touches its own fields, as Java requires.
        super(id);
    }

    /**
     * Asks for a URL to be loaded. userAgent is the only nullable field in this subtype, and the
     * equality and hashing code below handle null for it explicitly.
     */
    public static final class LoadUrlEvent extends WebViewEvent
    {
        @NonNull public final String id;
        @NonNull public final String url;
        @Nullable public final String userAgent;

        public LoadUrlEvent(@NonNull String id, @NonNull String url, @Nullable String userAgent)
        {
            super(id);
            // Intrinsics.g runs on each @NonNull argument, with that parameter's name, before any
            // field is assigned; the same pattern repeats in every constructor below.
            Intrinsics.g(id, "id");
            Intrinsics.g(url, "url");
            this.id = id;
            this.url = url;
            this.userAgent = userAgent;
        }

        @Override
        public boolean equals(Object o)
        {
            if(this == o) return true;
            // instanceof is enough for a symmetric equals here because the class is final, so no
            // subclass can compare itself differently.
            if(!(o instanceof LoadUrlEvent)) return false;
            LoadUrlEvent that = (LoadUrlEvent) o;
            // Fields are compared pairwise in the same order that hashCode mixes them in. Adding a
            // field means updating equals, hashCode and toString together, or equal events may
            // hash differently.
            return Intrinsics.areEqual(this.id, that.id)
                    && Intrinsics.areEqual(this.url, that.url)
                    && Intrinsics.areEqual(this.userAgent, that.userAgent);
        }

        @Override
        public int hashCode()
        {
            // Standard 31-multiplier combination. For example, with id hash a, url hash b and a
            // null userAgent, the result is (31a + b) * 31 + 0 = 961a + 31b, and int arithmetic
            // wraps silently on overflow.
            int result = id.hashCode();
            result = 31 * result + url.hashCode();
            // A null userAgent contributes 0 instead of being dereferenced. id and url are
            // dereferenced directly because they are declared @NonNull.
            result = 31 * result + (userAgent == null ? 0 : userAgent.hashCode());
            return result;
        }

        @NonNull
        @Override
        public String toString()
        {
            // A null userAgent appears as the text "null" through string concatenation.
            return "LoadUrlEvent(id=" + id
                    + ", url=" + url
                    + ", userAgent=" + userAgent + ")";
        }
    }

    /**
     * Carries inline content to render, together with the URL, MIME type and encoding that go with
     * it. Unlike LoadUrlEvent, every field is required.
     */
    public static final class LoadDataEvent extends WebViewEvent
    {
        @NonNull public final String id;
        @NonNull public final String url;
        @NonNull public final String data;
        @NonNull public final String mimeType;
        @NonNull public final String encoding;

        public LoadDataEvent(@NonNull String id, @NonNull String url, @NonNull String data,
                              @NonNull String mimeType, @NonNull String encoding)
        {
            super(id);
            Intrinsics.g(id, "id");
            Intrinsics.g(url, "url");
            Intrinsics.g(data, "data");
            Intrinsics.g(mimeType, "mimeType");
            Intrinsics.g(encoding, "encoding");
            this.id = id;
            this.url = url;
            this.data = data;
            this.mimeType = mimeType;
            this.encoding = encoding;
        }

        @Override
        public boolean equals(Object o)
        {
            if(this == o) return true;
            if(!(o instanceof LoadDataEvent)) return false;
            LoadDataEvent that = (LoadDataEvent) o;
            // Two data loads are equal only if all five strings match, including the whole content
            // string, so comparing large payloads costs time proportional to their length.
            return Intrinsics.areEqual(this.id, that.id)
                    && Intrinsics.areEqual(this.url, that.url)
                    && Intrinsics.areEqual(this.data, that.data)
                    && Intrinsics.areEqual(this.mimeType, that.mimeType)
                    && Intrinsics.areEqual(this.encoding, that.encoding);
        }

        @Override
        public int hashCode()
        {
            // The mixing order matches the comparison order in equals: id, url, data, mimeType,
            // then encoding.
            int result = id.hashCode();
            result = 31 * result + url.hashCode();
            result = 31 * result + data.hashCode();
            result = 31 * result + mimeType.hashCode();
            result = 31 * result + encoding.hashCode();
            return result;
        }

        @NonNull
        @Override
        public String toString()
        {
            // The printed form embeds the full data payload, so log lines grow with the content
            // size.
            return "LoadDataEvent(id=" + id
                    + ", url=" + url
                    + ", data=" + data
                    + ", mimeType=" + mimeType
                    + ", encoding=" + encoding + ")";
        }
    }

    /**
     * A navigation request that carries nothing but its id. Equality and hashing depend on that id
     * alone.
     */
    public static final class NavigateBackEvent extends WebViewEvent
    {
        @NonNull public final String id;

        public NavigateBackEvent(@NonNull String id)
        {
            super(id);
            Intrinsics.g(id, "id");
            this.id = id;
        }

        @Override
        public boolean equals(Object o)
        {
            if(this == o) return true;
            if(!(o instanceof NavigateBackEvent)) return false;
            NavigateBackEvent that = (NavigateBackEvent) o;
            return Intrinsics.areEqual(this.id, that.id);
        }

        @Override
        public int hashCode()
        {
            // The hash is just the id's hash. A NavigateBackEvent and a NavigateForwardEvent with
            // the same id therefore share a hash, and only the instanceof check in equals tells
            // them apart.
            return id.hashCode();
        }

        @NonNull
        @Override
        public String toString()
        {
            // The printed label drops the "Event" suffix that LoadUrlEvent and LoadDataEvent
            // include. Anything that matches log text must use this exact form.
            return "NavigateBack(id=" + id + ")";
        }
    }

    /**
     * Forward counterpart of NavigateBackEvent, with the same id-only equality and hashing.
     */
    public static final class NavigateForwardEvent extends WebViewEvent
    {
        @NonNull public final String id;

        public NavigateForwardEvent(@NonNull String id)
        {
            super(id);
            Intrinsics.g(id, "id");
            this.id = id;
        }

        @Override
        public boolean equals(Object o)
        {
            if(this == o) return true;
            if(!(o instanceof NavigateForwardEvent)) return false;
            NavigateForwardEvent that = (NavigateForwardEvent) o;
            return Intrinsics.areEqual(this.id, that.id);
        }

        @Override
        public int hashCode()
        {
            return id.hashCode();
        }

        @NonNull
        @Override
        public String toString()
        {
            return "NavigateForward(id=" + id + ")";
        }
    }

    /**
     * Carries only an id. Equality, hashing and printing use that id alone, as with the navigation
     * events.
     */
    public static final class AddJavascriptInterfaceEvent extends WebViewEvent
    {
        @NonNull public final String id;

        public AddJavascriptInterfaceEvent(@NonNull String id)
        {
            super(id);
            Intrinsics.g(id, "id");
            this.id = id;
        }

        @Override
        public boolean equals(Object o)
        {
            if(this == o) return true;
            if(!(o instanceof AddJavascriptInterfaceEvent)) return false;
            AddJavascriptInterfaceEvent that = (AddJavascriptInterfaceEvent) o;
            return Intrinsics.areEqual(this.id, that.id);
        }

        @Override
        public int hashCode()
        {
            return id.hashCode();
        }

        @NonNull
        @Override
        public String toString()
        {
            return "AddJavascriptInterface(id=" + id + ")";
        }
    }

    /**
     * Id-only counterpart to AddJavascriptInterfaceEvent, built the same way.
     */
    public static final class RemoveJavascriptInterfaceEvent extends WebViewEvent
    {
        @NonNull public final String id;

        public RemoveJavascriptInterfaceEvent(@NonNull String id)
        {
            super(id);
            Intrinsics.g(id, "id");
            this.id = id;
        }

        @Override
        public boolean equals(Object o)
        {
            if(this == o) return true;
            if(!(o instanceof RemoveJavascriptInterfaceEvent)) return false;
            RemoveJavascriptInterfaceEvent that = (RemoveJavascriptInterfaceEvent) o;
            return Intrinsics.areEqual(this.id, that.id);
        }

        @Override
        public int hashCode()
        {
            return id.hashCode();
        }

        @NonNull
        @Override
        public String toString()
        {
            return "RemoveJavascriptInterface(id=" + id + ")";
        }
    }

    /**
     * Has no id field of its own and does not override equals, hashCode or toString. Comparison
     * and printing therefore come from the Event superclass chain, not from the scripts it holds.
     */
    public static final class AddUserScriptsEvent extends WebViewEvent
    {
        @NonNull public final String[] scripts;

        public AddUserScriptsEvent(@NonNull String id, @NonNull String[] scripts)
        {
            super(id);
            Intrinsics.g(id, "id");
            Intrinsics.g(scripts, "scripts");
            // The caller's array is stored by reference, so later writes to that array are visible
            // through this event's scripts field.
            this.scripts = scripts;
        }
    }

    /**
     * Id-only event with the same equality, hashing and printing pattern as the navigation events.
     */
    public static final class PauseJavascriptExecutionEvent extends WebViewEvent
    {
        @NonNull public final String id;

        public PauseJavascriptExecutionEvent(@NonNull String id)
        {
            super(id);
            Intrinsics.g(id, "id");
            this.id = id;
        }

        @Override
        public boolean equals(Object o)
        {
            if(this == o) return true;
            if(!(o instanceof PauseJavascriptExecutionEvent)) return false;
            PauseJavascriptExecutionEvent that = (PauseJavascriptExecutionEvent) o;
            return Intrinsics.areEqual(this.id, that.id);
        }

        @Override
        public int hashCode()
        {
            return id.hashCode();
        }

        @NonNull
        @Override
        public String toString()
        {
            return "PauseJavascriptExecution(id=" + id + ")";
        }
    }

    /**
     * Counterpart to PauseJavascriptExecutionEvent, built the same way.
     */
    public static final class ResumeJavascriptExecutionEvent extends WebViewEvent
    {
        @NonNull public final String id;

        public ResumeJavascriptExecutionEvent(@NonNull String id)
        {
            super(id);
            Intrinsics.g(id, "id");
            this.id = id;
        }

        @Override
        public boolean equals(Object o)
        {
            if(this == o) return true;
            if(!(o instanceof ResumeJavascriptExecutionEvent)) return false;
            ResumeJavascriptExecutionEvent that = (ResumeJavascriptExecutionEvent) o;
            return Intrinsics.areEqual(this.id, that.id);
        }

        @Override
        public int hashCode()
        {
            return id.hashCode();
        }

        @NonNull
        @Override
        public String toString()
        {
            return "ResumeJavascriptExecution(id=" + id + ")";
        }
    }

    /**
     * Answers a permission request: granted is the decision and permissionId identifies which
     * request it answers. Both take part in equality.
     */
    public static final class PermissionResponseEvent extends WebViewEvent
    {
        @NonNull public final String id;
        public final boolean granted;
        public final int permissionId;

        public PermissionResponseEvent(@NonNull String id, boolean granted, int permissionId)
        {
            super(id);
            Intrinsics.g(id, "id");
            this.id = id;
            this.granted = granted;
            this.permissionId = permissionId;
        }

        @Override
        public boolean equals(Object o)
        {
            if(this == o) return true;
            if(!(o instanceof PermissionResponseEvent)) return false;
            PermissionResponseEvent that = (PermissionResponseEvent) o;
            // Primitive fields are compared with ==, and only the id string goes through
            // Intrinsics.areEqual.
            return Intrinsics.areEqual(this.id, that.id)
                    && this.granted == that.granted
                    && this.permissionId == that.permissionId;
        }

        @Override
        public int hashCode()
        {
            int result = id.hashCode();
            // A boolean maps to 1 or 0 before mixing. For example, with id hash h, granted true
            // and permissionId 5, the result is (31h + 1) * 31 + 5 = 961h + 36.
            result = 31 * result + (granted ? 1 : 0);
            result = 31 * result + permissionId;
            return result;
        }

        @NonNull
        @Override
        public String toString()
        {
            return "PermissionResponse(id=" + id
                    + ", granted=" + granted
                    + ", permissionId=" + permissionId + ")";
        }
    }

    /**
     * Reports a captured image by its URL string together with the event id. Both fields are
     * required and both take part in equality.
     */
    public static final class ImageCapturedEvent extends WebViewEvent
    {
        @NonNull public final String id;
        @NonNull public final String url;

        public ImageCapturedEvent(@NonNull String id, @NonNull String url)
        {
            super(id);
            Intrinsics.g(id, "id");
            Intrinsics.g(url, "url");
            this.id = id;
            this.url = url;
        }

        @Override
        public boolean equals(Object o)
        {
            if(this == o) return true;
            if(!(o instanceof ImageCapturedEvent)) return false;
            ImageCapturedEvent that = (ImageCapturedEvent) o;
            return Intrinsics.areEqual(this.id, that.id)
                    && Intrinsics.areEqual(this.url, that.url);
        }

        @Override
        public int hashCode()
        {
            int result = id.hashCode();
            result = 31 * result + url.hashCode();
            return result;
        }

        @NonNull
        @Override
        public String toString()
        {
            return "ImageCaptured(id=" + id
                    + ", url=" + url + ")";
        }
    }

    /**
     * Every setting is a primitive boolean or a required string, so each event carries a value for
     * every setting. No field can mean "leave unchanged", which makes a receiver see a full
     * snapshot, not a partial change.
     */
    public static final class WebViewConfigUpdateEvent extends WebViewEvent
    {
        @NonNull public final String id;
        public final boolean scrollable;
        public final boolean bounceEnable;
        public final boolean allowPinchGesture;
        public final boolean linkPreview;
        public final boolean javascriptEnabled;
        public final boolean domStorageEnabled;
        public final boolean loadWithOverviewMode;
        public final boolean useWideViewPort;
        public final boolean displayZoomControls;
        public final boolean builtInZoomControls;
        public final boolean supportMultiWindow;
        /**
         * Stored as given. Nothing here checks that it is a valid colour string.
         */
        @NonNull public final String backgroundColor;
        @NonNull public final String customUserAgent;
        public final boolean playbackRequiresUserAction;

        /**
         * Eleven positional booleans sit next to each other, so swapping two arguments compiles
         * silently. Callers must follow this exact parameter order.
         */
        public WebViewConfigUpdateEvent(@NonNull String id, boolean scrollable, boolean bounceEnable,
                                         boolean allowPinchGesture, boolean linkPreview, boolean javascriptEnabled,
                                         boolean domStorageEnabled, boolean loadWithOverviewMode, boolean useWideViewPort,
                                         boolean displayZoomControls, boolean builtInZoomControls, boolean supportMultiWindow,
                                         @NonNull String backgroundColor, @NonNull String customUserAgent,
                                         boolean playbackRequiresUserAction)
        {
            super(id);
            Intrinsics.g(id, "id");
            Intrinsics.g(backgroundColor, "backgroundColor");
            Intrinsics.g(customUserAgent, "customUserAgent");
            this.id = id;
            this.scrollable = scrollable;
            this.bounceEnable = bounceEnable;
            this.allowPinchGesture = allowPinchGesture;
            this.linkPreview = linkPreview;
            this.javascriptEnabled = javascriptEnabled;
            this.domStorageEnabled = domStorageEnabled;
            this.loadWithOverviewMode = loadWithOverviewMode;
            this.useWideViewPort = useWideViewPort;
            this.displayZoomControls = displayZoomControls;
            this.builtInZoomControls = builtInZoomControls;
            this.supportMultiWindow = supportMultiWindow;
            this.backgroundColor = backgroundColor;
            this.customUserAgent = customUserAgent;
            this.playbackRequiresUserAction = playbackRequiresUserAction;
        }

        @Override
        public boolean equals(Object o)
        {
            if(this == o) return true;
            if(!(o instanceof WebViewConfigUpdateEvent)) return false;
            WebViewConfigUpdateEvent that = (WebViewConfigUpdateEvent) o;
            // Compares all fifteen fields. The two strings go through Intrinsics.areEqual and the
            // thirteen flags use ==.
            return Intrinsics.areEqual(this.id, that.id)
                    && this.scrollable == that.scrollable
                    && this.bounceEnable == that.bounceEnable
                    && this.allowPinchGesture == that.allowPinchGesture
                    && this.linkPreview == that.linkPreview
                    && this.javascriptEnabled == that.javascriptEnabled
                    && this.domStorageEnabled == that.domStorageEnabled
                    && this.loadWithOverviewMode == that.loadWithOverviewMode
                    && this.useWideViewPort == that.useWideViewPort
                    && this.displayZoomControls == that.displayZoomControls
                    && this.builtInZoomControls == that.builtInZoomControls
                    && this.supportMultiWindow == that.supportMultiWindow
                    && Intrinsics.areEqual(this.backgroundColor, that.backgroundColor)
                    && Intrinsics.areEqual(this.customUserAgent, that.customUserAgent)
                    && this.playbackRequiresUserAction == that.playbackRequiresUserAction;
        }

        @Override
        public int hashCode()
        {
            // Each flag step multiplies by 31 and adds 0 or 1. With id hash h and the first eleven
            // flags all false, the value before the strings is h * 31^11, wrapped to int.
            int result = id.hashCode();
            result = 31 * result + (scrollable ? 1 : 0);
            result = 31 * result + (bounceEnable ? 1 : 0);
            result = 31 * result + (allowPinchGesture ? 1 : 0);
            result = 31 * result + (linkPreview ? 1 : 0);
            result = 31 * result + (javascriptEnabled ? 1 : 0);
            result = 31 * result + (domStorageEnabled ? 1 : 0);
            result = 31 * result + (loadWithOverviewMode ? 1 : 0);
            result = 31 * result + (useWideViewPort ? 1 : 0);
            result = 31 * result + (displayZoomControls ? 1 : 0);
            result = 31 * result + (builtInZoomControls ? 1 : 0);
            result = 31 * result + (supportMultiWindow ? 1 : 0);
            result = 31 * result + backgroundColor.hashCode();
            result = 31 * result + customUserAgent.hashCode();
            result = 31 * result + (playbackRequiresUserAction ? 1 : 0);
            return result;
        }

        @NonNull
        @Override
        public String toString()
        {
            // StringBuilder avoids a long chain of concatenations for fifteen fields. Booleans
            // append as "true" or "false".
            StringBuilder sb = new StringBuilder("WebViewConfigUpdate(id=");
            sb.append(id);
            sb.append(", scrollable="); sb.append(scrollable);
            sb.append(", bounceEnable="); sb.append(bounceEnable);
            sb.append(", allowPinchGesture="); sb.append(allowPinchGesture);
            sb.append(", linkPreview="); sb.append(linkPreview);
            sb.append(", javascriptEnabled="); sb.append(javascriptEnabled);
            sb.append(", domStorageEnabled="); sb.append(domStorageEnabled);
            sb.append(", loadWithOverviewMode="); sb.append(loadWithOverviewMode);
            sb.append(", useWideViewPort="); sb.append(useWideViewPort);
            sb.append(", displayZoomControls="); sb.append(displayZoomControls);
            sb.append(", builtInZoomControls="); sb.append(builtInZoomControls);
            sb.append(", supportMultiWindow="); sb.append(supportMultiWindow);
            sb.append(", backgroundColor="); sb.append(backgroundColor);
            sb.append(", customUserAgent="); sb.append(customUserAgent);
            sb.append(", playbackRequiresUserAction="); sb.append(playbackRequiresUserAction);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class NoOpEvent extends WebViewEvent
    {
        /**
         * A shared instance for publishers that need a placeholder event. Because the constructor
         * is public, other instances can still exist, so receivers should test with instanceof,
         * not by reference.
         */
        public static final NoOpEvent INSTANCE = new NoOpEvent();

        public NoOpEvent()
        {
            // Passes a fixed id instead of one supplied by the caller, so every NoOpEvent reaches
            // Event with the same id.
            super("");
        }
    }
}
