/*
 * Extracts a value from each PlayFeature state via StateValueExtractor. It drops consecutive
 * duplicates, so unchanged values emit nothing, and maps each change through MuteMapper for this
 * player.
 */
package app.player.syncstreams

import app.track.model2.MixerSource
import app.player.play.PlayFeature
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

class PlayStream(
    player: MixerSource,
    playFeature: PlayFeature
) : ObservableSource<DjPlayerAction> {

    private val observable = Observable.wrap(playFeature)
        .map(StateValueExtractor.INSTANCE)
        .distinctUntilChanged()
        .map(MuteMapper(player))

    override fun subscribe(observer: Observer<in DjPlayerAction>) {
        observable.subscribe(observer)
    }
}
