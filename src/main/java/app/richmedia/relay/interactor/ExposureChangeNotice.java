/*
 * Forwards an MraidExposureProperties value, stored once at construction, to processExposureChange
 * of the MraidInteractor.Callback passed to accept.
 */
package app.richmedia.relay.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class ExposureChangeNotice implements Consumer {
    public final MraidExposureProperties exposure;

    public ExposureChangeNotice(MraidExposureProperties mraidExposureProperties) {
        this.exposure = mraidExposureProperties;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // The same stored object is delivered on every accept call, so one instance can notify
        // several callbacks with identical exposure data.
        MraidExposureProperties mraidExposureProperties = this.exposure;
        ((MraidInteractor.Callback) obj).processExposureChange(mraidExposureProperties);
    }
}
