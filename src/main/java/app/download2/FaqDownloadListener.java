/*
 * Turns any WebView download request into an ACTION_VIEW intent for the download URL, started from
 * the FAQ activity so that another app handles the file.
 */
package app.download2;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.dradario.support.faq.BaseFaqActivity;

public final class FaqDownloadListener implements DownloadListener {

    public final BaseFaqActivity activity;

    public FaqDownloadListener(BaseFaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Only the URL is used; the user agent, content disposition, MIME type and length are
        // ignored.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        activity.startActivity(intent);
    }
}
