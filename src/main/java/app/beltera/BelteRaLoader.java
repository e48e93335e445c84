package app.beltera;

import io.reactivex.functions.Function;

/**
 * Ignores its input and returns whatever the store's loadBelteRa gives.
 */
public final class BelteRaLoader implements Function {
    public final InitialScreenStore store;

    public BelteRaLoader(InitialScreenStore store) {
        this.store = store;
    }

    @Override
    public final Object apply(Object obj) {
        InitialScreenStore initialScreenStore = this.store;
        return initialScreenStore.loadBelteRa();
    }
}
