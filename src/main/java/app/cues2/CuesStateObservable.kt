/*
 * Turns the states of all cue stores into one stream of CuesViewModel; each store's stream is
 * tagged with its map entry, and the streams are combined by CueStateMapper, which also gets
 * openFileFeature.
 */
package app.cues2

import app.dj.cue.CueStore
import app.player.event.PlayerEventSource

internal class CuesStateObservable(
    cuesFeatures: Map<CueTab, CueStore>,
    openFileFeature: PlayerEventSource,
) : io.reactivex.ObservableSource<CuesViewModel> {

    /**
     * One source per map entry is built, each mapped by EntryPairMapper holding that entry, so tab
     * order follows the map's iteration.
     */
    private val stateSource: x.a.q<CuesViewModel> =
        x.a.q.combineLatest(
            cuesFeatures.map { entry ->
                x.a.q.wrap(entry.value)
                    .map(EntryPairMapper(entry))
            },
            CueStateMapper(openFileFeature),
        ) as x.a.q<CuesViewModel>

    /**
     * Every subscriber is attached to the single stateSource created at construction.
     */
    override fun subscribe(
        observer: x.a.u_2<in CuesViewModel>,
    ): Unit = stateSource.subscribe(observer)
}
