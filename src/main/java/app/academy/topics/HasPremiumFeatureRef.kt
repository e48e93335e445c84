/*
 * Wrapped in TT as the lookup key for the premium-status feature.
 */
package app.academy.topics

import app.purchase.premium.GetHasPremiumFeature
import r.a.a.i0

class HasPremiumFeatureRef : i0<GetHasPremiumFeature>()
