/*
 * Declares an empty subclass of i0 with the type argument BuyProductFeature.
 */
package app.onboarding.ui

import app.purchase.buy.BuyProductFeature
import r.a.a.i0

class BuyProductFeatureRef : i0<BuyProductFeature>()
