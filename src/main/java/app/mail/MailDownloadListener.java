/*
 * Opens each WebView download URL with an ACTION_VIEW intent started from the send-mail activity,
 * so that another app handles the file. Only the URL is read from the download request.
 */
package app.mail;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.dradario.support.mail.BaseSendMailActivity;

public final class MailDownloadListener implements DownloadListener {

    public final BaseSendMailActivity activity;

    public MailDownloadListener(BaseSendMailActivity activity, EmailSentBridge emailSentBridge, String filePath) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        activity.startActivity(intent);
    }
}
