/*
 * Kodein provider that builds a UserProfileConfigHolder around the untagged PromoManager resolved
 * from the container.
 */
package app.promo.di

import app.config.helper.PromoManager
import app.promo.config.UserProfileConfigHolder
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object UserProfileConfigHolderBinding: (NoArgSimpleBindingKodein<*>) -> UserProfileConfigHolder {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>): UserProfileConfigHolder {
        // SecondRepositoryTypeRef only fixes the type; resolution fails if no untagged
        // PromoManager binding exists.
        val promoManager: PromoManager = binding.dkodein.Instance(TT(SecondRepositoryTypeRef()), null)
        return UserProfileConfigHolder(promoManager)
    }
}
