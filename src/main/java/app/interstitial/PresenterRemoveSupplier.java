/*
 * Removes the presenter mapped to one UUID from a PresenterRegistry when get is called. It returns
 * the removed presenter, or null if the id had no entry.
 */
package app.interstitial;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.NullableSupplier;

import java.util.UUID;

public final class PresenterRemoveSupplier implements NullableSupplier {

    public final PresenterRegistry registry;

    public final UUID uuid;

    public PresenterRemoveSupplier(PresenterRegistry presenterRegistry, UUID uuid) {
        this.registry = presenterRegistry;
        this.uuid = uuid;
    }

    public final Object get() {
        return (InterstitialAdPresenter) this.registry.presenters.remove(this.uuid);
    }
}
