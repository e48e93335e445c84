/*
 * Reads each ToggleEffect emission through SourceValueExtractor and passes only values that differ
 * from the previous one. It turns them into DjPlayerAction via VolumeMapper bound to this player.
 */
package app.player.syncstreams

import app.track.model2.MixerSource
import app.effects.toggle.ToggleEffect
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

class ReverseStream(
    player: MixerSource,
    reverseFeature: ToggleEffect
) : ObservableSource<DjPlayerAction> {

    private val observable = Observable.wrap(reverseFeature)
        .map(SourceValueExtractor.INSTANCE)
        .distinctUntilChanged()
        .map(VolumeMapper(player))

    override fun subscribe(observer: Observer<in DjPlayerAction>) {
        observable.subscribe(observer)
    }
}
