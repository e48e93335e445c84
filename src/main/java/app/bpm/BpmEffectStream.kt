/*
 * Turns player events into BPM effects. Consecutive events that BpmEqualityChecker finds equal are
 * dropped, and each event that remains is mapped through BpmWishMapper.
 */
package app.bpm

import app.player.event.PlayerEventSource
import app.player.feature.syncbpm.SyncBpmFeature
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

class BpmEffectStream(openFileFeature: PlayerEventSource, syncBpmFeature: SyncBpmFeature) : ObservableSource<BpmEffect> {

    /**
     * Setting delayErrors to false ends the stream on the first inner error, and Int.MAX_VALUE
     * lets every mapped inner stream run at once.
     */
    private val stream = Observable.wrap(openFileFeature)
            .distinctUntilChanged(BpmEqualityChecker.instance)
            .flatMap(BpmWishMapper(
                    syncBpmFeature),
            false,
            Int.MAX_VALUE)

    override fun subscribe(observer: Observer<in BpmEffect>) {
        stream.subscribe(observer)
    }
}
