/*
 * Feeds the first pack it receives into the presenter's selectedPackRelay. Once the relay holds a
 * value, later packs are ignored, and a null pack throws before it reaches the relay.
 */
package app.sampler.packs;

import app.cyvivik.model.CyviVikPack;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PacksForwardConsumer implements Consumer<CyviVikPack> {

    public final SamplerPresenter presenter;

    public PacksForwardConsumer(SamplerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(CyviVikPack it) {
        if (!presenter.selectedPackRelay.hasValue()) {
            Intrinsics.checkNotNull(it);
            presenter.selectedPackRelay.accept(it);
        }
    }
}
