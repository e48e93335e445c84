/*
 * Subclass of i0 with its type argument fixed to BuyProductFeature.
 */
package app.premium.subscribe

import app.purchase.buy.BuyProductFeature
import r.a.a.i0

class BuyProductFeatureRef : i0<BuyProductFeature>()
