/*
 * Tracks whether a suggestion is open. Each OpenSuggestionWish goes to Reducer, which sets opened
 * to true for Open and false for Close. It also goes to Actor, which publishes the matching
 * OpenSuggestionEffect. close() simply forwards to the base class's dispose().
 */
package app.tutorial.suggestion

import com.badoo.mvicore.feature.ReducerFeature
import r.a.a.r0.v_2
import s.f.a.j.f

class OpenSuggestionViewModel :
    f<OpenSuggestionWish, OpenSuggestionState, OpenSuggestionEffect>(
        OpenSuggestionState(),
        Reducer(),
        null,
        Actor(),
    ), OpenSuggestionFeature, v_2 {

    override fun close() {
        super.dispose()
    }

    class Reducer : (OpenSuggestionState, OpenSuggestionWish) -> OpenSuggestionState {

        /**
         * Despite its name, effect receives a wish; the new state depends only on that wish, never
         * on the previous opened value.
         */
        override fun invoke(state: OpenSuggestionState, effect: OpenSuggestionWish): OpenSuggestionState {
            return when (effect) {

                is OpenSuggestionWish.Open -> state.copy(
                    opened = true,
                )

                is OpenSuggestionWish.Close -> state.copy(
                    opened = false,
                )
            }
        }
    }

    // Publishes the news that matches each wish.
    class Actor : ReducerFeature.SimpleNewsPublisher<OpenSuggestionWish, OpenSuggestionState, OpenSuggestionEffect>() {

        override fun invoke(wish: OpenSuggestionWish, state: OpenSuggestionState): OpenSuggestionEffect {
            return when (wish) {

                OpenSuggestionWish.Open -> OpenSuggestionEffect.Opened

                OpenSuggestionWish.Close -> OpenSuggestionEffect.Closed
            }
        }
    }

}
