/*
 * Kodein provider that builds a PromoScreenRepository from three untagged dependencies: the
 * Android Context, the PromoManager and the ConditionCheck.
 */
package app.promo.di

import android.content.Context
import app.conditions.ConditionCheck
import app.config.helper.PromoManager
import app.promo.config.tracks.PromoScreenRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object ContextDependencyProvider: (NoArgSimpleBindingKodein<*>) -> PromoScreenRepository {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>): PromoScreenRepository {
        val context: Context = binding.dkodein.Instance(TT(ContextTypeRef()), null)
        val promoManager: PromoManager = binding.dkodein.Instance(TT(PromoManagerRef()), null)
        val conditionCheck: ConditionCheck = binding.dkodein.Instance(TT(ConditionCheckRef()), null)
        // Arguments reach the constructor in lookup order; a missing binding for any of the three
        // fails before the repository exists.
        return PromoScreenRepository(context, promoManager, conditionCheck)
    }
}
