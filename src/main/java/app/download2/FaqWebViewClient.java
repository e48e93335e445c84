/*
 * Web client for the FAQ WebView. After each page load it notifies the activity's JavaScript
 * interface. It hands mailto links to an external mail app, and every other link gets the default
 * WebView handling.
 */
package app.download2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.MailTo;
import android.net.ParseException;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dradario.support.faq.BaseFaqActivity;

public final class FaqWebViewClient extends WebViewClient {
    public final BaseFaqActivity activity;

    public FaqWebViewClient(BaseFaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after every finished page, including redirects and fallback pages, so the
        // JavaScript side is told each time content is ready.
        activity.getJsInterface().onPageLoaded();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request yields the text "null", which fails mailto parsing and so falls through
        // to the default handling.
        String url = String.valueOf(request != null ? request.getUrl() : null);
        MailTo mailTo = null;
        try {
            // MailTo.parse throws ParseException for any URL that does not start with mailto:,
            // which leaves mailTo null.
            mailTo = MailTo.parse(url);
        } catch (ParseException e) {
            // not a mailto: link
        }
        // mailto: links are handed to a mail app instead of the WebView.
        if (mailTo != null) {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_SENDTO, request.getUrl()));
            } catch (ActivityNotFoundException e) {
                // no app can send mail
            }
            // Returning true stops the WebView from loading the link, even when no mail app was
            // found and nothing opened.
            return true;
        } else {
            // The base WebViewClient returns false here, so the WebView loads the URL itself.
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
