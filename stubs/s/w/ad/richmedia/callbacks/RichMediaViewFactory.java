// Stand-in for the Smaato SDK (ad service, not rebuilt): the rich media view factory, with the application context and the
// web view factory that the web view load step takes from it, and the reporter that its web views' violations go to.
package s.w.ad.richmedia.callbacks;

import android.content.Context;

import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.smaato.sdk.richmedia.widget.RichMediaWebViewFactory;

public class RichMediaViewFactory {
    public final Context appContext;
    public final RichMediaWebViewFactory webViewFactory;
    public final AdQualityViolationReporter violationReporter;

    public RichMediaViewFactory(Context appContext, RichMediaWebViewFactory webViewFactory, AdQualityViolationReporter violationReporter) {
        this.appContext = appContext;
        this.webViewFactory = webViewFactory;
        this.violationReporter = violationReporter;
    }
}
