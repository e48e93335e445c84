// Stand-in for the Smaato SDK (ad service, not rebuilt): the rich media web view's callback that the web view load step
// sets, for the view factory, the web view and the flow's emitter; the web view's violations go to the factory's reporter.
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
    public void onAdViolation(String violationType, String violatedUrl) {
        factory.violationReporter.reportAdViolation(violationType, violatedUrl);
    }

    @Override
    public void handleMraidUrl(String text, Object value) {
    }
}
