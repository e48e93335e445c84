/*
 * Reports a JavaScript confirm dialog as an ad violation to the web view callback; one shared,
 * stateless INSTANCE serves every use.
 */
package app.richmedia.widget.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$c;

final public class JsConfirmViolationConsumer implements Consumer<RichMediaWebView.Callback> {

    public static final JsConfirmViolationConsumer INSTANCE = new JsConfirmViolationConsumer();

    @Override
    public void accept(RichMediaWebView.Callback callback) {
        // reading the field makes sure RichMediaWebView$c is initialized
        int ignored = RichMediaWebView$c.b;
        // The detail argument is empty; the type string alone distinguishes this report from the
        // alert and prompt cases.
        callback.onAdViolation("JS_CONFIRM_DIALOG", "");
    }
}
