/*
 * Declares an empty i0 subclass whose generic superclass argument is GetHasPremiumFeature.
 */
package app.fx.effect.lock

import app.purchase.premium.GetHasPremiumFeature
import r.a.a.i0

internal class DependencyRef : i0<GetHasPremiumFeature>()
