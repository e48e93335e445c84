/*
 * Exposes play-button state as a stream: each item of playFeature.news is passed through
 * StateToFalseMapper, and every subscriber is handed that one mapped stream.
 */
package playbutton

import app.player.play.PlayFeature
import x.a.q
import x.a.t_2
import x.a.u_2

class PlayButtonStateStream(playFeature: PlayFeature) : io.reactivex.ObservableSource<PlayButtonState> {

    private val states =
        q.wrap(playFeature.news)
            .map(StateToFalseMapper.INSTANCE)

    override fun subscribe(observer: u_2<in PlayButtonState>) {
        states.subscribe(observer)
    }
}
