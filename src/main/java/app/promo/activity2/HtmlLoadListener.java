/*
 * Handles the outcome of an HTML load, reading all of its state through the consumer's fields. On
 * success it cancels the consumer's pending runnable, hides the progress bar and renders the HTML
 * in the web view. On failure it finishes the activity with result code 5567.
 */
package app.promo.activity2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.promo.loader.HtmlLoader;

import com.smaato.sdk.R;

import kotlin.text.Charsets;

public final class HtmlLoadListener implements HtmlLoader.HtmlLoadCallback {
    public final HtmlLoadConsumer consumer;

    public HtmlLoadListener(HtmlLoadConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onSuccess(String htmlSourceString) {
        consumer.handler.removeCallbacks(consumer.runnable);
        ProgressBar progressBar = (ProgressBar) consumer.activity.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        // The charset name is "UTF-8", so the MIME type becomes "text/html; charset=UTF-8" and the
        // same name is passed as the encoding.
        String StandardCharsets_UTF_8 = Charsets.UTF_8.name();
        ((WebView) consumer.activity.findViewById(R.id.webView)).loadData(
                htmlSourceString, "text/html; charset=" + StandardCharsets_UTF_8, StandardCharsets_UTF_8
        );
    }

    @Override
    public void onError(Throwable e) {
        consumer.activity.finishWithResult(5567);
    }
}
