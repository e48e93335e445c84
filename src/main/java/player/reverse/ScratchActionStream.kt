/*
 * Derives scratch events from the play feature: one value is taken out by PlayStateFieldExtractor,
 * consecutive repeats are dropped, and each change is wrapped by BooleanWrapper for subscribers.
 */
package player.reverse

import app.player.play.PlayFeature
import x.a.q
import x.a.t_2
import x.a.u_2

internal class ScratchActionStream(playFeature: PlayFeature) : io.reactivex.ObservableSource<ScratchEvent> {

    private val states =
        q
            .wrap(playFeature)
            .map(PlayStateFieldExtractor.INSTANCE)
            .distinctUntilChanged()
            .map(BooleanWrapper.INSTANCE)

    override fun subscribe(observer: u_2<in ScratchEvent>) {
        states.subscribe(observer)
    }
}
