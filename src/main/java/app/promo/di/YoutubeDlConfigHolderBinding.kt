/*
 * Kodein provider that builds a YoutubeDlConfigHolder around the untagged PromoManager resolved
 * from the container.
 */
package app.promo.di

import app.config.helper.PromoManager
import app.promo.config.YoutubeDlConfigHolder
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object YoutubeDlConfigHolderBinding: (NoArgSimpleBindingKodein<*>) -> YoutubeDlConfigHolder {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>): YoutubeDlConfigHolder {
        // ThirdRepositoryTypeRef only fixes the type; resolution fails if no untagged PromoManager
        // binding exists.
        val promoManager: PromoManager = binding.dkodein.Instance(TT(ThirdRepositoryTypeRef()), null)
        return YoutubeDlConfigHolder(promoManager)
    }
}
