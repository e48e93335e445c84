/*
 * Extends the sampler tabs view model so the view's tab events also reach a page-navigation
 * handler built around this presenter. bind passes all its arguments to the base class first and
 * then adds one extra binding on viewBinder, so the same event stream feeds both the base bindings
 * and that handler.
 */
package app.player.panels

import app.dj.samples.GetSamplesFeature
import app.cyvivik.model.CyviVik
import app.player.opensamples.OpenSamplesFeature
import app.player.playback2.PlaybackFeature
import app.sampler.packs.detail.SamplerTabsEvent
import app.sampler.packs.detail.SamplerTabsViewModel
import com.badoo.mvicore.binder.Binder
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

class SamplesPanelPresenter(
    viewBinder: Binder,
    @JvmField val getSamplesFeature: GetSamplesFeature,
    @JvmField val playSampleFeature: PlaybackFeature,
    binder: Binder,
    openSamplesFeature: OpenSamplesFeature
) : SamplerTabsViewModel(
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
        super.bind(
            pageSizeEvents, loadingView,
            samplesView,
            canOpenPrevPage, canOpenNextPage,
            events
        )
        // Added after super.bind, so the base bindings are set up before the handler is bound to
        // the same events.
        viewBinder.bind(events to PageNavigationHandler(this))
    }
}
