/*
 * Forwards an MraidLocationProperties value captured at construction to
 * processLocationPropertiesChange on the MraidInteractor.Callback passed to accept.
 */
package app.richmedia.relay.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class LocationPropertiesChangeNotice implements Consumer {
    public final MraidLocationProperties locationProperties;

    public LocationPropertiesChangeNotice(MraidLocationProperties mraidLocationProperties) {
        this.locationProperties = mraidLocationProperties;
    }

    /**
     * The argument must be an MraidInteractor.Callback; any other type fails the cast with
     * ClassCastException before the stored properties are read or delivered.
     */
    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        MraidLocationProperties mraidLocationProperties = this.locationProperties;
        ((MraidInteractor.Callback) obj).processLocationPropertiesChange(mraidLocationProperties);
    }
}
