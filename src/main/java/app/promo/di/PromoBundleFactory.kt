/*
 * Builds an AcademyStartRepository from two untagged Kodein lookups done in argument order: a
 * PromoManager keyed by TidalClient, then a DjUserLevelSource keyed by PromoRepositoryTypeBinding.
 */
package app.promo.di

import org.kodein.di.TT
import app.promo.config.AcademyStartRepository
import app.config.helper.PromoManager
import app.promo.config.DjUserLevelSource
import r.a.a.r0.p

class PromoBundleFactory : (p) -> AcademyStartRepository {
    override fun invoke(b: p): AcademyStartRepository = AcademyStartRepository(
        b.dkodein.Instance(TT(TidalClient()), null) as PromoManager,
        b.dkodein.Instance(TT(PromoRepositoryTypeBinding()), null) as DjUserLevelSource
    )
}
