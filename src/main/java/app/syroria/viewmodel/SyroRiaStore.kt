/*
 * Feeds the analysis feature and both controllers' open-file sources into one combined stream,
 * which subscribers then receive.
 */
package app.syroria.viewmodel

import app.audio.analyze.AnalyzeFileFeature
import app.player.event.PlayerEventSource
import x.a.q
import x.a.t_2
import x.a.u_2

// Combines the analysis feature with both controllers' open-file features into one view model stream.
class SyroRiaStore(
        trackId: String,
        analyzeFileFeature: AnalyzeFileFeature,
        openFileFeatureA: PlayerEventSource,
        openFileFeatureB: PlayerEventSource
) : io.reactivex.ObservableSource<SyroRiaViewModel> {

    /**
     * Built once at construction, so every subscriber shares it; trackId goes only into
     * TrackStateCombiner.
     */
    val relay: q<SyroRiaViewModel> = q.combineLatest(
            analyzeFileFeature,
            openFileFeatureA,
            openFileFeatureB,
            TrackStateCombiner(
                    trackId
            )
    )

    /**
     * Has no stream of its own and hands each observer straight to relay.
     */
    override fun subscribe(observer: u_2<in SyroRiaViewModel>) = relay.subscribe(observer)
}
