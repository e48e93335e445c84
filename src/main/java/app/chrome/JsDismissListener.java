package app.chrome;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.hyprmx.android.sdk.webview.WebViewContainer;

/**
 * Listener for a dialog being cancelled, for example by the back button or a touch outside it,
 * that cancels the stored JsResult.
 */
public final class JsDismissListener implements DialogInterface.OnCancelListener {
    public final JsResult jsResult;

    public JsDismissListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        JsResult jsResult = this.jsResult;
        // forces class initialization
        int i = WebViewContainer.clinitTrigger;
        z.v.c.k.g(jsResult, "$jsResult");
        // No dismiss call is needed because a cancelled dialog is already being dismissed;
        // cancelling still unblocks the waiting page script.
        jsResult.cancel();
    }
}
