/*
 * Exposes methods that JavaScript in a WebView can call through @JavascriptInterface, and forwards
 * each call to one message handler under a fixed message name. Calls without arguments pass only
 * that name to NotificationUtilsKt.runJavaScript. Calls with data cast the handler to
 * WebViewPresenter2 and give onJsMessage the name plus a string payload, so the handler must be a
 * WebViewPresenter2 for them. Boolean arguments are sent as "true" or "false". Android invokes
 * these methods on a WebView background thread, not the main thread.
 */
package app.jsbridge;

import android.webkit.JavascriptInterface;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import app.ads3.NotificationUtilsKt;
import app.chrome.WebViewCallback;
import app.chrome.WebViewPresenter2;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ViewControlBridge {
    public final WebViewCallback messageHandler;

    /**
     * The same handler receives every call, whether it arrives by name alone or with a payload.
     */
    public ViewControlBridge(@NotNull WebViewCallback onJSMessageHandler) {
        Intrinsics.checkNotNullParameter(onJSMessageHandler, "onJSMessageHandler");
        this.messageHandler = onJSMessageHandler;
    }

    @JavascriptInterface
    public final void close() {
        NotificationUtilsKt.runJavaScript(this.messageHandler, "close");
    }

    @JavascriptInterface
    public final void createCalendarEvent(@NotNull String params) {
        Intrinsics.checkNotNullParameter(params, "params");
        ((WebViewPresenter2) this.messageHandler).onJsMessage("createCalendarEvent", params);
    }

    @JavascriptInterface
    public final void open(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ((WebViewPresenter2) this.messageHandler).onJsMessage("open", url);
    }

    @JavascriptInterface
    public final void playVideo(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ((WebViewPresenter2) this.messageHandler).onJsMessage("playVideo", url);
    }

    /**
     * Packs both values into one JSON string. For example, allowChange=true with forceOrientation
     * "portrait" gives {"allowOrientationChange":"true","forceOrientationChange":"portrait"}; the
     * flag is stored as a JSON string, not a JSON boolean.
     */
    @JavascriptInterface
    public final void setOrientationProperties(boolean allowChange, @NotNull String forceOrientation) {
        Intrinsics.checkNotNullParameter(forceOrientation, "forceOrientation");
        ((WebViewPresenter2) this.messageHandler).onJsMessage("setOrientationProperties", new JSONObject(MapsKt.mapOf(
                new Pair<>("allowOrientationChange", String.valueOf(allowChange)),
                new Pair<>("forceOrientationChange", forceOrientation)
                )).toString());
    }

    @JavascriptInterface
    public final void storePicture(@NotNull String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        ((WebViewPresenter2) this.messageHandler).onJsMessage("storePicture", uri);
    }

    /**
     * The flag reaches the handler as the text "true" or "false".
     */
    @JavascriptInterface
    public final void useCustomClose(boolean useCustomClose) {
        ((WebViewPresenter2) this.messageHandler).onJsMessage("useCustomClose", String.valueOf(useCustomClose));
    }
}
