/*
 * Creates and loads the rich media web view for an ad as a flow step. The flow supplies the
 * emitter. MRAID environment properties are built from the app's package name and the request. A
 * web view is then created from the factory's app context and loaded with the markup. A
 * WebViewCallbackImpl tied to the same emitter is set as its callback.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class WebViewLoadAction implements Action1 {
    public final RichMediaViewFactory context;
    public final ApiAdRequest request;
    public final String content;
    
    public WebViewLoadAction(final RichMediaViewFactory context, final ApiAdRequest request, final String content) {
        this.context = context;
        this.request = request;
        this.content = content;
    }
    
    @Override
    public final void invoke(final Object o) {
        final RichMediaViewFactory context = this.context;
        final ApiAdRequest request = this.request;
        final String content = this.content;
        final Emitter emitter = (Emitter)o;
        final MraidEnvironmentProperties build = new MraidEnvironmentProperties.Builder(context.appContext.getPackageName(), request).build();
        final RichMediaWebView create = context.webViewFactory.create(context.appContext);
        create.loadData(content, build);
        create.setCallback(new WebViewCallbackImpl(context, create, emitter));
    }
}
