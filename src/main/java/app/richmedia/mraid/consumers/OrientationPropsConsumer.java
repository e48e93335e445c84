/*
 * Applies stored MRAID orientation properties to the context of whichever content view it
 * receives, through the orientation manager reached via callback.this$0.
 */
package app.richmedia.mraid.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

final public class OrientationPropsConsumer implements Consumer<RichMediaAdContentView> {

    public final MraidPresenterImpl$a callback;
    public final MraidOrientationProperties orientationProperties;

    public OrientationPropsConsumer(MraidPresenterImpl$a callback, MraidOrientationProperties orientationProperties) {
        this.callback = callback;
        this.orientationProperties = orientationProperties;
    }

    @Override
    public void accept(RichMediaAdContentView richMediaAdContentView) {
        // Unlike OrientationApplyConsumer, this sends nothing to expandCallback. The context comes
        // from the view passed in, so one instance can serve any content view.
        callback.this$0.orientationManager.applyOrientationProperties(richMediaAdContentView.getContext(), orientationProperties);
    }
}
