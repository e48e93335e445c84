package app.selrovex.djtracks.ui

import app.purchase.premium.GetHasPremiumFeature
import r.a.a.i0

/**
 * Type key of the has-premium feature.
 */
class HasPremiumFeatureTypeRef : i0<GetHasPremiumFeature>()
