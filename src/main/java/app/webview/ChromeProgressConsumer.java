/*
 * Holds a progress value and, when given a WebChromeClientCallback, reports it through
 * onProgressChanged. The value is passed on exactly as it was captured, with no range check.
 */
package app.webview;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebChromeClient;

public final class ChromeProgressConsumer implements Consumer<BaseWebChromeClient.WebChromeClientCallback> {

    public final int progress;

    public ChromeProgressConsumer(int progress) {
        this.progress = progress;
    }

    @Override
    public void accept(BaseWebChromeClient.WebChromeClientCallback callback) {
        callback.onProgressChanged(progress);
    }
}
