/*
 * Chooses which page a WebView shows once a file download ends. On success it shows the downloaded
 * file. Otherwise it shows the copy at the path the loader was built with, and if that is missing,
 * a page bundled in the app assets.
 */
package app.download2;

import android.webkit.WebView;

import com.dradario.support.faq.BaseFaqActivity;

import java.io.File;

public final class FaqPageLoader implements FileDownloadTask.DownloadCallback {
    public final BaseFaqActivity activity;
    public final WebView webView;
    public final String filePath;

    public FaqPageLoader(BaseFaqActivity activity, WebView webView, String filePath) {
        this.activity = activity;
        this.webView = webView;
        this.filePath = filePath;
    }

    private static final String FILE = "file:///";
    private static final String ASSETS = "file:///android_asset/support_tools_default.html";

    @Override
    public void onSuccess(String filePath) {
        this.webView.loadUrl(FILE + filePath);
    }

    @Override
    public void onFailure() {
        // The check uses the path field, not a callback argument, so a copy left by an earlier
        // successful download is still shown after a failed one.
        if ((new File(this.filePath)).exists()) {
            webView.loadUrl(FILE + this.filePath);
        } else {
            webView.loadUrl(ASSETS);
        }
    }
}
