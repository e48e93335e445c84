package app.player.panels

import app.dj.samples.GetSamplesFeature
import app.cyvivik.model.CyviVik
import app.player.opensamples.OpenSamplesFeature
import app.player.playback2.PlaybackFeature
import app.sampler.packs.detail.SamplerTabsEvent
import app.sampler.packs.detail.SamplerTabsPresenter
import com.badoo.mvicore.binder.Binder
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

class SamplesPanelPresenter(
    private val viewBinder: Binder,
    private val getSamplesFeature: GetSamplesFeature,
    private val playSampleFeature: PlaybackFeature,
    binder: Binder,
    openSamplesFeature: OpenSamplesFeature
) : SamplerTabsPresenter(
    binder,
    viewBinder,
    getSamplesFeature,
    openSamplesFeature
) {

    override fun bind(
        pageSizeEvents: ObservableSource<Int>,
        loadingView: Consumer<Boolean>,
        samplesView: Consumer<List<CyviVik>>,
        canOpenPrevPage: Consumer<Boolean>,
        canOpenNextPage: Consumer<Boolean>,
        events: ObservableSource<SamplerTabsEvent>
    ) {
        // Paging, loading and sample views are wired by the base class first.
        super.bind(
            pageSizeEvents, loadingView,
            samplesView,
            canOpenPrevPage, canOpenNextPage,
            events
        )
        // The same events stream also drives PageNavigationHandler, which gets this presenter. It
        // is bound on viewBinder, so it stops when the view binding is disposed.
        viewBinder.bind(events to PageNavigationHandler(this))
    }
}
