/*
 * Type key for premium status in the factory's non-academy branch.
 */
package app.fx.effect.lock

import app.purchase.premium.GetHasPremiumFeature

class PremiumFeatureRef : r.a.a.i0<GetHasPremiumFeature>()
