// Stand-in for the Smaato SDK (ad service, not rebuilt): the rich media view factory, with the application context and the
// web view factory that the web view load step takes from it.
package s.w.ad.richmedia.callbacks;

import android.content.Context;

import com.smaato.sdk.richmedia.widget.RichMediaWebViewFactory;

public class RichMediaViewFactory {
    public final Context appContext;
    public final RichMediaWebViewFactory webViewFactory;

    public RichMediaViewFactory(Context appContext, RichMediaWebViewFactory webViewFactory) {
        this.appContext = appContext;
        this.webViewFactory = webViewFactory;
    }
}
