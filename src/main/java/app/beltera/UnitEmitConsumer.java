/*
 * Consumer that ignores its value and sends Unit to the store's appsGalleryFeature, so a stream
 * step can trigger that feature as a side effect.
 */
package app.beltera;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

public final class UnitEmitConsumer implements Consumer {
    public final InitialScreenStore store;

    public UnitEmitConsumer(InitialScreenStore store) {
        this.store = store;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        InitialScreenStore initialScreenStore = this.store;
        initialScreenStore.appsGalleryFeature.accept(Unit.INSTANCE);
    }
}
