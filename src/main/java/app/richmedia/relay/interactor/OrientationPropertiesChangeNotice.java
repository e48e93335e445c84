/*
 * Delivers an MraidOrientationProperties value captured at construction to
 * processOrientationPropertiesChange of the MraidInteractor.Callback passed to accept.
 */
package app.richmedia.relay.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class OrientationPropertiesChangeNotice implements Consumer {
    public final MraidOrientationProperties orientationProperties;

    public OrientationPropertiesChangeNotice(MraidOrientationProperties mraidOrientationProperties) {
        this.orientationProperties = mraidOrientationProperties;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // The stored object is passed by reference on each accept call, so a single instance can
        // notify several callbacks, and each one receives identical properties.
        MraidOrientationProperties mraidOrientationProperties = this.orientationProperties;
        ((MraidInteractor.Callback) obj).processOrientationPropertiesChange(mraidOrientationProperties);
    }
}
