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
        // Once samples exist, currentPage is seeded with page 0, but only while Z() on the relay
        // returns false.
        if (it.samples != null) {
            if (!presenter.currentPage.Z()) {
                presenter.currentPage.accept(0);
            }
        }
    }
}
