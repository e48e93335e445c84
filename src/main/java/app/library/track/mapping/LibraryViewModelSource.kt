/*
 * Produces LibraryViewModel updates for one controller from six feature streams: tracks, file
 * analysis, and the open-file and playing-history features for A and B. StateCombiner.instance
 * joins their latest states. ViewStateMapper then converts the result for the given controller,
 * and observers receive it on mainScheduler.
 */
package app.library.track.mapping

import app.audio.analyze.AnalyzeFileFeature
import app.library.sorttracks.GetSourceLibraryTracksFeature
import app.player.event.PlayerEventSource
import app.track.model2.MixerSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.Scheduler
import player.track.PlayingHistoryFeature

/**
 * Nothing reaches observers until each of the six features has emitted at least once.
 */
class LibraryViewModelSource(
    controllerPlayer: MixerSource.ControllerSource,
    getSourceLibraryTracksFeature: GetSourceLibraryTracksFeature,
    analyzeFileFeature: AnalyzeFileFeature,
    openFileFeatureA: PlayerEventSource,
    openFileFeatureB: PlayerEventSource,
    playingHistoryFeatureA: PlayingHistoryFeature,
    playingHistoryFeatureB: PlayingHistoryFeature,
    computationScheduler: Scheduler,
    mainScheduler: Scheduler,
) : ObservableSource<LibraryViewModel> {

    // Combines the feature states on the computation scheduler and delivers view models on the main one
    private val source: Observable<LibraryViewModel> =
        Observable.combineLatest(
            getSourceLibraryTracksFeature,
            analyzeFileFeature,
            openFileFeatureA,
            openFileFeatureB,
            playingHistoryFeatureA,
            playingHistoryFeatureB,
            StateCombiner.instance,
        )
            .observeOn(computationScheduler)
            .map(ViewStateMapper(controllerPlayer))
            .observeOn(mainScheduler)

    /**
     * Each call subscribes afresh to all six features, since the chain shares nothing between
     * observers.
     */
    override fun subscribe(observer: Observer<in LibraryViewModel>) {
        source.subscribe(observer)
    }
}
