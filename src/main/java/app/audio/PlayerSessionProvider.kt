/*
 * Builds a new PositionFeatureImpl on each call. A DeckController comes first, looked up under a
 * ConfigRef token with a null tag. The given ScreenType comes second, and last a v_2 looked up
 * under a MainDispatcherRef token tagged "main".
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.deck.position.PositionFeatureImpl
import app.track.model2.ScreenType
import r.a.a.r0.y_2
import x.a.v_2

internal object PlayerSessionProvider : (y_2, ScreenType) -> PositionFeatureImpl {
    override fun invoke(
        scope: y_2,
        player: ScreenType,
    ): PositionFeatureImpl = PositionFeatureImpl(
        scope.dkodein.Instance(TT(ConfigRef()), null) as DeckController,
        player,
        scope.dkodein.Instance(TT(MainDispatcherRef()), "main") as v_2,
    )
}
