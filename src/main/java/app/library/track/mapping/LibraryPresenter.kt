/*
 * Wires the library screen's streams through a single binder. The track feature, the analysis
 * feature, two player event sources, two playing histories and the schedulers feed a
 * LibraryViewModelSource whose output goes to the view. The track feature, the controller and the
 * player event sources feed a LibraryOpenStateSource whose output becomes sort items. Incoming
 * LibraryEvent values are routed to SourceStateListener. Each call to bind adds three bindings,
 * and isAnyPlaying reads the current state of both play features.
 */
package app.library.track.mapping

import app.audio.analyze.AnalyzeFileFeature
import app.library.sorttracks.GetSourceLibraryTracksFeature
import app.library.storage.model.TrackSourceType
import app.track.model2.MixerSource.ControllerSource
import app.player.event.PlayerEventSource
import app.player.play.PlayFeature
import app.selrovex.analyze.SelrovexAnalyzeAnalytics
import app.selrovex.sorting.SelrovexSortingAnalytics
import app.sorting.ui.SortingItem
import player.track.PlayingHistoryFeature

internal class LibraryPresenter(
    val binder: s.f.a.e.b,
    val controllerPlayer: ControllerSource,
    val getSourceLibraryTracksFeature: GetSourceLibraryTracksFeature,
    val analyzeFileFeature: AnalyzeFileFeature,
    val openFileFeatureA: PlayerEventSource,
    val openFileFeatureB: PlayerEventSource,
    val playingHistoryFeatureA: PlayingHistoryFeature,
    val playingHistoryFeatureB: PlayingHistoryFeature,
    val computationScheduler: x.a.v_2,
    val mainScheduler: x.a.v_2,
    val trackSourceType: TrackSourceType,
    val analyzeAnalytics: SelrovexAnalyzeAnalytics,
    val sortingAnalytics: SelrovexSortingAnalytics,
    val playFeatureA: PlayFeature,
    val playFeatureB: PlayFeature
) {
    /**
     * True when either play feature reports playing; the fragment passes this value to the
     * more-popup.
     */
    fun isAnyPlaying(): Boolean {
        return playFeatureA.state.playing || playFeatureB.state.playing
    }

    /**
     * The computation and main schedulers are handed to the view-model source only, not to the
     * open-state source.
     */
    fun bind(
        view: x.a.d0.f<LibraryViewModel>,
        sortView: x.a.d0.f<List<SortingItem>>,
        events: x.a.t_2<LibraryEvent>
    ) {
        binder.bind(
            LibraryViewModelSource(
                controllerPlayer,
                getSourceLibraryTracksFeature,
                analyzeFileFeature,
                openFileFeatureA,
                openFileFeatureB,
                playingHistoryFeatureA,
                playingHistoryFeatureB,
                computationScheduler,
                mainScheduler
            ) to view)
        binder.bind(
            LibraryOpenStateSource(
                getSourceLibraryTracksFeature,
                controllerPlayer,
                openFileFeatureA,
                openFileFeatureB
            ) to sortView
        )
        // The cast gives SourceStateListener the consumer type of the events stream, so that the
        // pair can be bound.
        binder.bind(
            events to SourceStateListener(this) as x.a.d0.f<LibraryEvent>
        )
    }
}
