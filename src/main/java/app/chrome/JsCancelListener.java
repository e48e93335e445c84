package app.chrome;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.hyprmx.android.sdk.webview.WebViewContainer;

/**
 * Dialog button listener that closes the dialog and then cancels the stored JsResult, so the
 * page's pending JavaScript dialog call gets a cancelled answer.
 */
public final class JsCancelListener implements DialogInterface.OnClickListener {
    public final JsResult jsResult;

    public JsCancelListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        JsResult jsResult = this.jsResult;
        // forces class initialization
        int i2 = WebViewContainer.clinitTrigger;
        z.v.c.k.g(jsResult, "$jsResult");
        dialogInterface.dismiss();
        // Without this call the page's script stays blocked waiting for an answer to its dialog.
        jsResult.cancel();
    }
}
