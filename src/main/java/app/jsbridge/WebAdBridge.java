/*
 * Gives ad content in a WebView a set of @JavascriptInterface methods and relays each one to a
 * single message handler under its own message name. Lifecycle signals such as pageReady or
 * closeAd carry no data and pass only the name to NotificationUtilsKt.runJavaScript. Calls that
 * carry data cast the handler to WebViewPresenter2 and hand the string, unparsed, to onJsMessage.
 * A handler that is not a WebViewPresenter2 therefore fails with ClassCastException on those
 * calls. Android runs these methods on a WebView background thread.
 */
package app.jsbridge;

import android.webkit.JavascriptInterface;

import org.jetbrains.annotations.NotNull;

import app.ads3.NotificationUtilsKt;
import app.chrome.WebViewCallback;
import app.chrome.WebViewPresenter2;
import kotlin.jvm.internal.Intrinsics;

public final class WebAdBridge {
    public final WebViewCallback messageHandler;

    /**
     * The handler must also be a WebViewPresenter2 for every method that passes data, because
     * those methods cast it.
     */
    public WebAdBridge(@NotNull WebViewCallback onJSMessageHandler) {
        Intrinsics.checkNotNullParameter(onJSMessageHandler, "onJSMessageHandler");
        this.messageHandler = onJSMessageHandler;
    }

    @JavascriptInterface
    public void abort(@NotNull String context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ((WebViewPresenter2) this.messageHandler).onJsMessage("abort", context);
    }

    /**
     * Notification-only calls like this one pass just the message name, with no payload.
     */
    @JavascriptInterface
    public void adDidComplete() {
        NotificationUtilsKt.runJavaScript(this.messageHandler, "adDidComplete");
    }

    @JavascriptInterface
    public void closeAd() {
        NotificationUtilsKt.runJavaScript(this.messageHandler, "closeAd");
    }

    @JavascriptInterface
    public void endOMSession() {
        NotificationUtilsKt.runJavaScript(this.messageHandler, "endOMSession");
    }

    @JavascriptInterface
    public void pageReady() {
        NotificationUtilsKt.runJavaScript(this.messageHandler, "pageReady");
    }

    @JavascriptInterface
    public void payoutComplete() {
        NotificationUtilsKt.runJavaScript(this.messageHandler, "payoutComplete");
    }

    /**
     * The dialog JSON is forwarded without being parsed here; its content is checked, if at all,
     * by whoever receives onJsMessage.
     */
    @JavascriptInterface
    public void presentDialog(@NotNull String presentDialogJsonString) {
        Intrinsics.checkNotNullParameter(presentDialogJsonString, "presentDialogJsonString");
        ((WebViewPresenter2) this.messageHandler).onJsMessage("presentDialog", presentDialogJsonString);
    }

    /**
     * The boolean reaches the handler as the string "true" or "false".
     */
    @JavascriptInterface
    public void setClosable(boolean closable) {
        ((WebViewPresenter2) this.messageHandler).onJsMessage("setClosable", String.valueOf(closable));
    }

    @JavascriptInterface
    public void setRecoveryPostParameters(@NotNull String params) {
        Intrinsics.checkNotNullParameter(params, "params");
        ((WebViewPresenter2) this.messageHandler).onJsMessage("setRecoveryPostParameters", params);
    }

    @JavascriptInterface
    public void setTrampoline(@NotNull String trampoline) {
        Intrinsics.checkNotNullParameter(trampoline, "trampoline");
        ((WebViewPresenter2) this.messageHandler).onJsMessage("setTrampoline", trampoline);
    }

    @JavascriptInterface
    public void startOMSession(@NotNull String sessionData) {
        Intrinsics.checkNotNullParameter(sessionData, "sessionData");
        ((WebViewPresenter2) this.messageHandler).onJsMessage("startOMSession", sessionData);
    }

    @JavascriptInterface
    public void startSeltanex(@NotNull String seltaNexJsonString) {
        Intrinsics.checkNotNullParameter(seltaNexJsonString, "seltaNexJsonString");
        ((WebViewPresenter2) this.messageHandler).onJsMessage("startSeltanex", seltaNexJsonString);
    }
}
