/*
 * Turns sampler tab events into paging and playback for the samples panel, with the owner's
 * currentPageIndexRelay and pageSizeRelay as shared state. Play turns a button position on the
 * current page into an absolute sample index. Close moves one page forward and Refresh one page
 * back, each only within bounds.
 */
package app.player.panels;

import java.util.List;

import app.cyvivik.model.CyviVik;
import app.player.playback2.PlaybackEffect;
import app.sampler.packs.detail.SamplerTabsEvent;
import app.util2.Helpers;

import z.v.c.Intrinsics;

public final class PageNavigationHandler implements io.reactivex.functions.Consumer {
    public final SamplesPanelPresenter owner;

    public PageNavigationHandler(SamplesPanelPresenter samplesPanelPresenter) {
        this.owner = samplesPanelPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        SamplesPanelPresenter samplesPanelPresenter = this.owner;
        SamplerTabsEvent samplerTabsEvent = (SamplerTabsEvent) obj;
        Intrinsics.checkNotNullParameter(samplesPanelPresenter, "this$0");
        if (samplerTabsEvent instanceof SamplerTabsEvent.Play) {
            Object currentPage = samplesPanelPresenter.currentPageIndexRelay.getValue();
            // The current page relay must already hold a value; a missing one fails here.
            Intrinsics.checkNotNull(currentPage);
            int pageIndex = ((Number) currentPage).intValue();
            // Absolute sample index: page offset plus the button's position on the page
            int sampleIndex = ((Number) Helpers.fetchCheckedValue(samplesPanelPresenter.pageSizeRelay, "pageSizeRelay.value!!")).intValue() * pageIndex + ((SamplerTabsEvent.Play) samplerTabsEvent).buttonPosition;
            // Example: page size 8, page 2, button 3 gives 8 * 2 + 3 = 19.
            samplesPanelPresenter.playSampleFeature.accept(new PlaybackEffect.Play(sampleIndex));
        } else if (Intrinsics.areEqual(samplerTabsEvent, SamplerTabsEvent.Close.INSTANCE)) {
            int pageIndex = ((Number) Helpers.fetchCheckedValue(samplesPanelPresenter.currentPageIndexRelay, "currentPageIndexRelay.value!!")).intValue();
            List<CyviVik> list = samplesPanelPresenter.getSamplesFeature.getState().getSamples();
            // With no sample list loaded, the page stays as it is.
            if (list != null) {
                int nextPage = pageIndex + 1;
                // Advances only if the next page would start inside the list: with size 8 and 20
                // samples, page 1 moves to 2 (16 < 20), but page 2 stays (24 is not below 20).
                if ((((Number) Helpers.fetchCheckedValue(samplesPanelPresenter.pageSizeRelay, "pageSizeRelay.value!!")).intValue() * nextPage) < list.size()) {
                    samplesPanelPresenter.currentPageIndexRelay.accept(Integer.valueOf(nextPage));
                }
            }
        } else if (Intrinsics.areEqual(samplerTabsEvent, SamplerTabsEvent.Refresh.INSTANCE)) {
            int pageIndex = ((Number) Helpers.fetchCheckedValue(samplesPanelPresenter.currentPageIndexRelay, "currentPageIndexRelay.value!!")).intValue();
            // Page 0 is the lower bound, so Refresh there does nothing.
            if (pageIndex > 0) {
                samplesPanelPresenter.currentPageIndexRelay.accept(Integer.valueOf(pageIndex - 1));
            }
        }
    }
}
