/*
 * Extracts a value from each ScratchFeature emission with TrackValueExtractor and suppresses
 * consecutive repeats. It maps every change through SeekMapper, bound to this player, into a
 * DjPlayerAction.
 */
package app.player.syncstreams

import app.track.model2.MixerSource
import player.reverse.ScratchFeature
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

class ScratchStream(
    player: MixerSource,
    scratchFeature: ScratchFeature
) : ObservableSource<DjPlayerAction> {

    private val observable = Observable.wrap(scratchFeature)
        .map(TrackValueExtractor.INSTANCE)
        .distinctUntilChanged()
        .map(SeekMapper(player))

    override fun subscribe(observer: Observer<in DjPlayerAction>) {
        observable.subscribe(observer)
    }
}
