/*
 * Forwards a PlacementType stored at construction to processPlacementType on the
 * MraidInteractor.Callback given to accept.
 */
package app.richmedia.relay.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class PlacementTypeChangeNotice implements Consumer {
    public final PlacementType placementType;

    public PlacementTypeChangeNotice(PlacementType placementType) {
        this.placementType = placementType;
    }

    /**
     * The argument must be an MraidInteractor.Callback; any other type fails the cast, and the
     * stored placement type, null included, is passed unchanged.
     */
    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        PlacementType placementType = this.placementType;
        ((MraidInteractor.Callback) obj).processPlacementType(placementType);
    }
}
