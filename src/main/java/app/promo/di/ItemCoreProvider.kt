/*
 * Kodein provider that builds an InternalOnLaunchScreen on top of the untagged
 * PromoScreenRepository binding.
 */
package app.promo.di

import app.promo.config.tracks.InternalOnLaunchScreen
import app.promo.config.tracks.PromoScreenRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object ItemCoreProvider: (NoArgSimpleBindingKodein<*>) -> InternalOnLaunchScreen {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>): InternalOnLaunchScreen {
        // SecondPromoScreenRepositoryRef only fixes the type; resolution fails if no untagged
        // PromoScreenRepository is bound, and the screen is never built.
        val promoScreenRepository: PromoScreenRepository = binding.dkodein.Instance(TT(SecondPromoScreenRepositoryRef()), null)
        return InternalOnLaunchScreen(promoScreenRepository)
    }
}
