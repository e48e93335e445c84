/*
 * Stores a presenter in a PresenterRegistry under a UUID each time get is called.
 */
package app.interstitial;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.NullableSupplier;

import java.util.UUID;

public final class PresenterPutSupplier implements NullableSupplier {

    public final PresenterRegistry registry;

    public final UUID uuid;

    public final InterstitialAdPresenter presenter;

    public PresenterPutSupplier(PresenterRegistry presenterRegistry, UUID uuid, InterstitialAdPresenter interstitialAdPresenter) {
        this.registry = presenterRegistry;
        this.uuid = uuid;
        this.presenter = interstitialAdPresenter;
    }

    public final Object get() {
        // Any existing entry for the same UUID is replaced. get returns the presenter previously
        // mapped to that id, or null if there was none.
        return (InterstitialAdPresenter) this.registry.presenters.put(this.uuid, this.presenter);
    }
}
