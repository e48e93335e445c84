package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.track.model2.ScreenType
import player.feature.actions.SetPlayPositionFeatureImpl
import r.a.a.r0.y_2

/** Builds the set-play-position feature of a screen, resolving the deck controller from the container. */
object PlayerViewFactory : (y_2, ScreenType) -> SetPlayPositionFeatureImpl {
    /**
     * DeckController comes first and screen second. Each call builds a separate instance, so each
     * screen passed in gets its own object.
     */
    override fun invoke(cnt: y_2, player: ScreenType): SetPlayPositionFeatureImpl {
        return SetPlayPositionFeatureImpl(
            cnt.dkodein.Instance(TT(PlayerConfigRef()), null) as DeckController,
            player
        )
    }

}
