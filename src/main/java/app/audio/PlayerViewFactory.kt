package app.audio

import app.audio2.DeckController
import app.track.model2.ScreenType
import player.feature.actions.SetPlayPositionFeatureImpl
import r.a.a.a_2
import r.a.a.r0.y_2

/** Builds the set-play-position feature of a screen, resolving the deck controller from the container. */
object PlayerViewFactory : (y_2<*>, ScreenType) -> SetPlayPositionFeatureImpl {
    /**
     * DeckController comes first and screen second. Each call builds a separate instance, so each
     * screen passed in gets its own object.
     */
    override fun invoke(cnt: y_2<*>, player: ScreenType): SetPlayPositionFeatureImpl {
        return SetPlayPositionFeatureImpl(
            cnt.c().b(a_2.a(PlayerConfigRef().a), null) as DeckController,
            player
        )
    }

}
