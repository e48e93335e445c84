package app.promo.di

import app.promo.config.AcademyStartRepository
import app.config.helper.PromoManager
import app.promo.config.DjUserLevelSource
import r.a.a.a_2
import r.a.a.r0.p

/**
 * Resolves the PromoManager first, then the DjUserLevelSource, and passes them to
 * AcademyStartRepository in that order.
 */
class PromoBundleFactory : (p) -> AcademyStartRepository {
    override fun invoke(b: p): AcademyStartRepository = AcademyStartRepository(
        b.c().b(a_2.a(TidalClient().a), null) as PromoManager,
        b.c().b(a_2.a(PromoRepositoryTypeBinding().a), null) as DjUserLevelSource
    )
}
