package player.reverse

import app.player.play.PlayFeature
import x.a.q
import x.a.t_2
import x.a.u_2

internal class ScratchActionStream(playFeature: PlayFeature) : t_2<ScratchEvent> {

    /**
     * Turns play state into a Boolean field, then wraps it as a ScratchEvent.
     */
    private val states =
        q
            .V(playFeature)
            .E(PlayStateFieldExtractor.INSTANCE)
            .o()
            .E(BooleanWrapper.INSTANCE)

    override fun b(observer: u_2<in ScratchEvent>) {
        states.b(observer)
    }
}
