package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.track.model2.ScreenType
import app.player.play.PlayFeatureImpl
import r.a.a.r0.y_2
import x.a.v_2

/** Builds the play feature of a screen with the deck controller and the "main" dispatcher. */
internal object PlayerSessionFactory : (y_2, ScreenType) -> PlayFeatureImpl {
    /**
     * Argument order is DeckController, screen, dispatcher. Only the dispatcher lookup passes a
     * non-null qualifier, "main"; the cast throws on a mismatch.
     */
    override fun invoke(cnt: y_2, player: ScreenType): PlayFeatureImpl {
        return PlayFeatureImpl(
            cnt.dkodein.Instance(TT(ConfigRefD()), null) as DeckController,
            player,
            cnt.dkodein.Instance(TT(ConfigRef2()), "main") as v_2
        )
    }
}
