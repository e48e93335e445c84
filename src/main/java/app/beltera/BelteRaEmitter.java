/*
 * Consumer that sends Unit to the store's academyWithTopicsFeature for any value it receives, so
 * it serves only as a trigger for that feature.
 */
package app.beltera;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

public final class BelteRaEmitter implements Consumer {
    public final InitialScreenStore store;

    public BelteRaEmitter(InitialScreenStore store) {
        this.store = store;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        InitialScreenStore initialScreenStore = this.store;
        initialScreenStore.academyWithTopicsFeature.accept(Unit.INSTANCE);
    }
}
