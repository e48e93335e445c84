/*
 * Carries an MraidAppOrientation captured at construction and delivers it through
 * processCurrentAppOrientationChange to the MraidInteractor.Callback passed to accept.
 */
package app.richmedia.relay.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class AppOrientationChangeNotice implements Consumer {
    public final MraidAppOrientation orientation;

    public AppOrientationChangeNotice(MraidAppOrientation mraidAppOrientation) {
        this.orientation = mraidAppOrientation;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // The value is fixed at construction, so each accept call delivers the same orientation,
        // even when applied to several callbacks.
        MraidAppOrientation mraidAppOrientation = this.orientation;
        ((MraidInteractor.Callback) obj).processCurrentAppOrientationChange(mraidAppOrientation);
    }
}
