package app.sampler.packs.detail;

import app.dj.samples.GetSamplesState;
import io.reactivex.functions.Consumer;

public final class NextPageLoader implements Consumer<GetSamplesState> {

    public final SamplerTabsViewModel presenter;

    public NextPageLoader(SamplerTabsViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(GetSamplesState it) {
        // Once samples exist, currentPageIndexRelay is seeded with page 0, but only while the relay
        // has no value.
        if (it.getSamples() != null) {
            if (!presenter.currentPageIndexRelay.hasValue()) {
                presenter.currentPageIndexRelay.accept(0);
            }
        }
    }
}
