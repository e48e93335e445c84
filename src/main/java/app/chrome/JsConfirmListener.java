package app.chrome;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.hyprmx.android.sdk.webview.WebViewContainer;

/**
 * Dialog button listener that closes the dialog and confirms the stored JsResult, giving the
 * page's pending JavaScript dialog a positive answer.
 */
public final class JsConfirmListener implements DialogInterface.OnClickListener {
    public final JsResult jsResult;

    public JsConfirmListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        JsResult jsResult = this.jsResult;
        // forces class initialization
        int i2 = WebViewContainer.clinitTrigger;
        z.v.c.k.g(jsResult, "$jsResult");
        dialogInterface.dismiss();
        // Confirming releases the page's script, which waits on the dialog until its JsResult gets
        // an answer.
        jsResult.confirm();
    }
}
