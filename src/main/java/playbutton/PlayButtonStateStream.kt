package playbutton

import app.player.play.PlayFeature
import x.a.q
import x.a.t_2
import x.a.u_2

class PlayButtonStateStream(playFeature: PlayFeature) : t_2<PlayButtonState> {

    /**
     * Button state derived from PlayFeature states through StateToFalseMapper.
     */
    private val states =
        q.V(playFeature.states)
            .E(StateToFalseMapper.INSTANCE)

    override fun b(observer: u_2<in PlayButtonState>) {
        states.b(observer)
    }
}
