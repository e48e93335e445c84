// Stand-in for a Smaato SDK type (ad service, not rebuilt): shows a rich media native ad. It adds a content view holding
// the ad's web view to the ad's frame and loads the ad's MRAID markup; the callback hears when the page has loaded and
// each url that the ad opens.
package nativead.render;

import android.content.Context;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class RichMediaRenderTask implements Runnable {

    public final Context context;
    public final String mraidJs;
    public final View frame;
    public final RichMediaAdContentView.Callback callback;

    public RichMediaRenderTask(Context context, String mraidJs, View frame, RichMediaAdContentView.Callback callback) {
        this.context = context;
        this.mraidJs = mraidJs;
        this.frame = frame;
        this.callback = callback;
    }

    @Override
    public void run() {
        ContentView content = new ContentView(context);
        RichMediaWebView webView = new RichMediaWebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                callback.onWebViewLoaded(content);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                callback.onUrlClicked(content, request.getUrl().toString());
                return true;
            }
        });
        content.addView(webView);
        ((FrameLayout) frame).addView(content);
        webView.loadData(mraidJs, null);
    }

    /** The frame's content: the ad's web view. */
    static final class ContentView extends FrameLayout implements RichMediaAdContentView {
        ContentView(Context context) {
            super(context);
        }

        @Override
        public void showProgressIndicator(boolean flag) {
        }

        @Override
        public void destroy() {
            removeAllViews();
        }
    }
}
