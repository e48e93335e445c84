/*
 * Forwards a raw List stored at construction to processSupportedFeatures on the
 * MraidInteractor.Callback passed to accept.
 */
package app.richmedia.relay.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

import java.util.List;

public final class SupportedFeaturesChangeNotice implements Consumer {
    public final List features;

    public SupportedFeaturesChangeNotice(List list) {
        // The list is kept by reference, not copied, so entries added or removed before accept
        // runs are what the callback receives.
        this.features = list;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        List list = this.features;
        ((MraidInteractor.Callback) obj).processSupportedFeatures(list);
    }
}
