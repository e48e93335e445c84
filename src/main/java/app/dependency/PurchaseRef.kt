/*
 * An i0 subclass whose only content is the type argument InterstitialFeature.
 */
package app.dependency

import app.premium.interstitial.emitter.InterstitialFeature
import r.a.a.i0

class PurchaseRef : i0<InterstitialFeature>()
