// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.widget.RichMediaWebView (ad service, not rebuilt): the web view of a
// rich media ad. It loads the ad's markup, and the JavaScript dialogs that the ad's script opens (alert, confirm, prompt,
// before-unload) are not shown: each goes to its callback as an ad violation (app/richmedia/widget/handlers).
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;

import app.richmedia.widget.handlers.JsAlertViolationConsumer;
import app.richmedia.widget.handlers.JsBeforeUnloadViolationConsumer;
import app.richmedia.widget.handlers.JsConfirmViolationConsumer;
import app.richmedia.widget.handlers.JsPromptViolationConsumer;

public class RichMediaWebView extends WebView {

    public static interface Callback {
        void onAdViolation(String text1, String text2);

        void handleMraidUrl(String text, Object value);
    }

    public static int a;

    public Object clicked;

    private Callback callback;

    public RichMediaWebView(Context context) {
        super(context);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return violation(JsAlertViolationConsumer.INSTANCE, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return violation(JsConfirmViolationConsumer.INSTANCE, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return violation(JsPromptViolationConsumer.INSTANCE, result);
            }

            @Override
            public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
                return violation(JsBeforeUnloadViolationConsumer.INSTANCE, result);
            }
        });
    }

    /** The dialog is not shown (its result is cancelled) and the callback hears the violation. */
    private boolean violation(Consumer<Callback> report, JsResult result) {
        result.cancel();
        Objects.onNotNull(callback, report);
        return true;
    }

    public void resetClickedFlag() {
    }

    public void loadData(String text, MraidEnvironmentProperties mraidEnvironmentProperties) {
        loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
