package app.sampler.packs.detail

import app.cyvivik.model.CyviVik
import app.dj.samples.GetSamplesFeature
import app.dj.samples.GetSamplesState
import app.player.opensamples.OpenSamplesAction
import app.player.opensamples.OpenSamplesFeature
import app.track.model2.SampleFile
import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.using
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3

/**
 * Shows a pack's samples a page at a time: the view gives the page size, the first page is chosen
 * once samples arrive, and the page buttons follow the current page. Subclasses handle the events.
 */
abstract class SamplerTabsViewModel(
    @JvmField val binder: Binder,
    @JvmField val viewBinder: Binder,
    @JvmField val samplesFeature: GetSamplesFeature,
    @JvmField val openSamplesFeature: OpenSamplesFeature
) {

    @JvmField val currentPageIndexRelay: BehaviorRelay<Int> = BehaviorRelay.create()
    @JvmField val pageSizeRelay: BehaviorRelay<Int> = BehaviorRelay.create()

    /** The samples of the page on screen. */
    @JvmField val samples: BehaviorRelay<List<CyviVik>> = BehaviorRelay.create()

    open fun bind(
        pageSizeEvents: ObservableSource<Int>,
        loadingView: Consumer<Boolean>,
        samplesView: Consumer<List<CyviVik>>,
        canOpenPrevPage: Consumer<Boolean>,
        canOpenNextPage: Consumer<Boolean>,
        events: ObservableSource<SamplerTabsEvent>
    ) {
        viewBinder.bind(pageSizeEvents to pageSizeRelay)
        binder.bind(samplesFeature to NextPageLoader(this))
        // The loaded samples are opened in the engine's sample players, where Play finds them by index.
        binder.bind(samplesFeature to openSamplesFeature using { state: GetSamplesState ->
            state.samples?.let { samples -> OpenSamplesAction.Open(state.packId, samples.map { SampleFile(it.filePath, it.fileOffset, it.fileLength) }) }
        })
        viewBinder.bind(Observable.combineLatest(samplesFeature, openSamplesFeature, SamplesLoadingCombiner.INSTANCE) to loadingView)

        val pages = Observable.combineLatest(
            samplesFeature,
            currentPageIndexRelay,
            pageSizeRelay,
            Function3 { state: GetSamplesState, page: Int, pageSize: Int -> Triple(state, page, pageSize) }
        )
        viewBinder.bind(pages.switchMap(PageSliceMapper.INSTANCE) to samples)
        viewBinder.bind(samples to samplesView)
        viewBinder.bind(pages.map(HasPagesMapper.INSTANCE) to canOpenPrevPage)
        viewBinder.bind(pages.map(HasNextPageMapper.INSTANCE) to canOpenNextPage)
    }
}
