/*
 * Carries no state: a_2 gets Unit as the initial state, PlayerReducer as the actor and a reducer
 * that always returns Unit.
 */
package app.audio.player

import app.audio2.DeckController
import io.reactivex.Observable
import s.f.a.j.a_2

class PlayerStore(
    audio: DeckController
) : a_2<PlayerAction, Unit, Unit, Unit>(
    initialState = Unit,
    actor = PlayerReducer(audio),
    reducer = { _, _ -> Unit }
),
    PlayerFeature {


    class PlayerReducer(
        @JvmField val audio: DeckController
    ) : (Unit, PlayerAction) -> Observable<Unit> {

        /**
         * The DeckController call runs only when the returned Observable is subscribed.
         */
        override fun invoke(
            state: Unit,
            action: PlayerAction
        ) = when (action) {
            is PlayerAction.ResetPlayers -> Observable.fromCallable { audio.resetAcademyPlayers() }
        }
    }

}
