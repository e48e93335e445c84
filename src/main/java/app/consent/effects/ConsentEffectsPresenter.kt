/*
 * Turns each consent effect into a repository call: an Open effect asks ConsentRepository to show
 * the consent dialog for its theme id, while the state stays Unit throughout.
 */
package app.consent.effects

import com.badoo.mvicore.feature.ReducerFeature
import app.consent2.ConsentRepository

class ConsentEffectsPresenter(consentRepository: ConsentRepository) : ReducerFeature<ConsentEffect, Unit, Nothing>(
    initialState = Unit,
    reducer = ConsentEffectReducer(consentRepository)
), ConsentEffectsContract {

    class ConsentEffectReducer(
        private val consentRepository: ConsentRepository
    ) : Function2<Unit, ConsentEffect, Unit> {
        /**
         * The side effect lives in the reducer itself, so it fires on each accepted wish and the
         * returned state is always Unit.
         */
        override fun invoke(state: Unit, effect: ConsentEffect) {
            if (effect is ConsentEffect.Open) {
                consentRepository.openConsentDialog(effect.themeId)
            }
        }
    }
}
