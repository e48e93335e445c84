/*
 * Applies stored MRAID orientation properties using the content view's context, then passes the
 * url and expand properties onward through the presenter's expandCallback. The presenter is
 * reached through callback.this$0. The other consumers in this package reach the same
 * orientationManager through that path.
 */
package app.richmedia.mraid.consumers;

import android.content.Context;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

final public class OrientationApplyConsumer implements Consumer<RichMediaAdContentView> {

    public final MraidPresenterImpl$a callback;
    public final MraidOrientationProperties orientationProperties;
    public final String url;

    public OrientationApplyConsumer(MraidPresenterImpl$a callback, MraidOrientationProperties orientationProperties, String url) {
        this.callback = callback;
        this.orientationProperties = orientationProperties;
        this.url = url;
    }

    @Override
    public void accept(RichMediaAdContentView richMediaAdContentView) {
        Context context = richMediaAdContentView.getContext();
        // Orientation is applied before expandCallback is involved, so the orientation request is
        // issued before the expand properties are handed on.
        callback.this$0.orientationManager.applyOrientationProperties(context, orientationProperties);
        // An ExpandPropertiesConsumer carrying the same callback and url is handed to
        // Objects.onNotNull together with expandCallback.
        Objects.onNotNull(callback.this$0.expandCallback, new ExpandPropertiesConsumer(callback, url));
    }
}
