package app.fx.effect.lock

import app.purchase.premium.GetHasPremiumFeature

/**
 * Its key fetches the premium state for the academy effect list.
 */
class AcademyPremiumFeatureRef : r.a.a.i0<GetHasPremiumFeature>()
