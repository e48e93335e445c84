/*
 * Handles sampler tab events for a paged list of samples. Play logs the chosen sample for
 * analytics and starts playback at its absolute index. Close moves to the next page when that page
 * would hold samples, and Refresh moves back one page. The current page lives in
 * currentPageIndexRelay and the page size in pageSizeRelay, and this code reads and updates them.
 */
package app.playscreen.sampler;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.analytics6.PromoEvent;
import app.analytics.onboarding.OnboardingTracker;
import app.cyvivik.model.CyviVik;
import app.player.playback2.PlaybackEffect;
import app.sampler.packs.detail.SamplerTabsEvent;
import app.util2.Helpers;

import app.dj.analytics.Analyst;

import kotlin.Pair;
import z.v.c.Intrinsics;

public final class SamplerPageConsumer implements io.reactivex.functions.Consumer {
    public final SamplesListPresenter presenter;

    public SamplerPageConsumer(SamplesListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        SamplesListPresenter samplesListPresenter = this.presenter;
        SamplerTabsEvent it = (SamplerTabsEvent) obj;
        Intrinsics.g(samplesListPresenter, "this$0");
        if (it instanceof SamplerTabsEvent.Play) {
            // Analytics is skipped when the samples value is null or the entry at the button
            // position is null; playback below still goes ahead in both cases.
            List<CyviVik> samples = samplesListPresenter.samples.getValue();
            if (samples != null) {
                CyviVik sample = samples.get(((SamplerTabsEvent.Play) it).buttonPosition);
                if (sample != null) {
                    OnboardingTracker onboardingTracker = samplesListPresenter.controllerAnalytics;
                    String str = sample.name;
                    Objects.requireNonNull(onboardingTracker);
                    Intrinsics.g(str, "samplerTitle");
                    Analyst analyst = onboardingTracker.analyst;
                    PromoEvent event = PromoEvent.EVENT_SAMPLER_SELECTED;
                    // Locale.ROOT keeps the lower-casing independent of the device language, so
                    // "Deep House" is logged as "deep house" everywhere.
                    String title = str.toLowerCase(Locale.ROOT);
                    Intrinsics.f(title, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)");
                    analyst.logEvent("playscreen_sampler_selected", x.a.b0.b.a_2.l1(new Pair<>("sampler_title", title)));
                }
            }
            Object pageIndex = samplesListPresenter.currentPageIndexRelay.getValue();
            Intrinsics.checkNotNull(pageIndex);
            int currentPage = ((Number) pageIndex).intValue();
            // Absolute sample index: page offset plus the button position on the page
            int e = ((Number) Helpers.fetchCheckedValue(samplesListPresenter.pageSizeRelay, "pageSizeRelay.value!!")).intValue() * currentPage + ((SamplerTabsEvent.Play) it).buttonPosition;
            samplesListPresenter.playSampleFeature.accept(new PlaybackEffect.Play(e));
        } else if (Intrinsics.areEqual(it, SamplerTabsEvent.Close.INSTANCE)) {
            int e2 = ((Number) Helpers.fetchCheckedValue(samplesListPresenter.currentPageIndexRelay, "currentPageIndexRelay.value!!")).intValue();
            List<CyviVik> list = samplesListPresenter.samplesFeature.getState().getSamples();
            // The page advances only while the next page starts inside the list. With page size 8,
            // page 1 and 20 samples, 8 * 2 = 16 < 20, so the page becomes 2. On page 2, 8 * 3 = 24
            // < 20 fails and the page stays. A null list never advances.
            if (list != null && ((Number) Helpers.fetchCheckedValue(samplesListPresenter.pageSizeRelay, "pageSizeRelay.value!!")).intValue() * (e2 + 1) < list.size()) {
                samplesListPresenter.currentPageIndexRelay.accept(Integer.valueOf(e2 + 1));
            }
        } else if (Intrinsics.areEqual(it, SamplerTabsEvent.Refresh.INSTANCE)) {
            int e3 = ((Number) Helpers.fetchCheckedValue(samplesListPresenter.currentPageIndexRelay, "currentPageIndexRelay.value!!")).intValue();
            // Refresh never moves below page 0; on page 0 it does nothing.
            if (e3 > 0) {
                samplesListPresenter.currentPageIndexRelay.accept(Integer.valueOf(e3 - 1));
            }
        }
    }
}
