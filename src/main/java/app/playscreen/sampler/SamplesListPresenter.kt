/*
 * Extends the base sampler tabs binding, which covers page size, loading, samples and page
 * navigation, with one more consumer of the tab events. SamplerPageConsumer gets this presenter
 * through the view binder. The playback feature and onboarding tracker are not passed to the base
 * class; they are kept here as public fields.
 */
package app.playscreen.sampler

import app.analytics.onboarding.OnboardingTracker
import app.player.opensamples.OpenSamplesFeature
import app.player.playback2.PlaybackFeature
import app.sampler.packs.detail.SamplerTabsEvent
import app.sampler.packs.detail.SamplerTabsViewModel
import app.cyvivik.model.CyviVik
import app.dj.samples.GetSamplesFeature
import com.badoo.mvicore.binder.Binder
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

internal class SamplesListPresenter(
    viewBinder: Binder,
    getSamplesFeature: GetSamplesFeature,
    @JvmField val playSampleFeature: PlaybackFeature,
    @JvmField val controllerAnalytics: OnboardingTracker,
    binder: Binder,
    openSamplesFeature: OpenSamplesFeature,
) : SamplerTabsViewModel(
    binder,
    viewBinder,
    getSamplesFeature,
    openSamplesFeature,
) {

    override fun bind(
        pageSizeEvents: ObservableSource<Int>,
        loadingView: Consumer<Boolean>,
        samplesView: Consumer<List<CyviVik>>,
        canOpenPrevPage: Consumer<Boolean>,
        canOpenNextPage: Consumer<Boolean>,
        events: ObservableSource<SamplerTabsEvent>
    ) {
        // Every argument goes unchanged to the base class first, and the events source then also
        // feeds the extra consumer below.
        super.bind(
            pageSizeEvents,
            loadingView,
            samplesView,
            canOpenPrevPage,
            canOpenNextPage,
            events
        )
        with(viewBinder) {
            // It is bound on the view binder, so it follows that binder's lifetime and not the
            // general binder's.
            bind(events to SamplerPageConsumer(this@SamplesListPresenter))
        }
    }
}
