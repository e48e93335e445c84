/*
 * Reports a JavaScript alert dialog as an ad violation to the web view callback; one shared,
 * stateless INSTANCE serves every use.
 */
package app.richmedia.widget.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$c;

final public class JsAlertViolationConsumer implements Consumer<RichMediaWebView.Callback> {

    public static final JsAlertViolationConsumer INSTANCE = new JsAlertViolationConsumer();

    @Override
    public void accept(RichMediaWebView.Callback callback) {
        // reading the field makes sure RichMediaWebView$c is initialized
        int ignored = RichMediaWebView$c.b;
        // The second argument is an empty literal; only the violation type sets this consumer
        // apart from its confirm, prompt and before-unload counterparts.
        callback.onAdViolation("JS_ALERT_DIALOG", "");
    }
}
