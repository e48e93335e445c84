/*
 * Reports a JavaScript before-unload dialog as an ad violation to the web view callback, through
 * one shared, stateless INSTANCE.
 */
package app.richmedia.widget.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$c;

final public class JsBeforeUnloadViolationConsumer implements Consumer<RichMediaWebView.Callback> {

    public static final JsBeforeUnloadViolationConsumer INSTANCE = new JsBeforeUnloadViolationConsumer();

    @Override
    public void accept(RichMediaWebView.Callback callback) {
        // reading the field makes sure RichMediaWebView$c is initialized
        int ignored = RichMediaWebView$c.b;
        // The detail argument is empty, so the type string alone tells the callback which dialog
        // was blocked.
        callback.onAdViolation("JS_ON_BEFORE_UNLOAD_DIALOG", "");
    }
}
