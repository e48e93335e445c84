/*
 * Publishes PlayViewModel values built by PlayStateCombiner.INSTANCE from the latest playFeature
 * and playButtonFeature emissions. Each subscribe call attaches the observer to the states chain,
 * which stays silent until both features have emitted at least once.
 */
package app.openfile

import app.player.play.PlayFeature
import playbutton.PlayButtonFeature
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

class PlayStateSource(
    playFeature: PlayFeature,
    playButtonFeature: PlayButtonFeature
) : ObservableSource<PlayViewModel> {

    val states = Observable.combineLatest(
        playFeature,
        playButtonFeature,
        PlayStateCombiner.INSTANCE
    )

    override fun subscribe(observer: Observer<in PlayViewModel>) {
        states.subscribe(observer)
    }
}
