// Stand-in for the Smaato SDK (ad service, not rebuilt): the rich media web view's callback that the web view load step
// sets, for the view factory, the web view and the flow's emitter.
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public class WebViewCallbackImpl implements RichMediaWebView.Callback {
    public final RichMediaViewFactory factory;
    public final RichMediaWebView webView;
    public final Emitter emitter;

    public WebViewCallbackImpl(RichMediaViewFactory factory, RichMediaWebView webView, Emitter emitter) {
        this.factory = factory;
        this.webView = webView;
        this.emitter = emitter;
    }

    @Override
    public void onAdViolation(String text1, String text2) {
    }

    @Override
    public void handleMraidUrl(String text, Object value) {
    }
}
