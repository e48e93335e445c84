/*
 * Looks up the presenter stored in a PresenterRegistry under one UUID. get returns null when no
 * presenter is mapped to that id.
 */
package app.interstitial;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.NullableSupplier;

import java.util.UUID;

public final class PresenterGetSupplier implements NullableSupplier {

    public final PresenterRegistry registry;

    public final UUID uuid;

    public PresenterGetSupplier(PresenterRegistry presenterRegistry, UUID uuid) {
        this.registry = presenterRegistry;
        this.uuid = uuid;
    }

    public final Object get() {
        return (InterstitialAdPresenter) this.registry.presenters.get(this.uuid);
    }
}
