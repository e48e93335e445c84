/*
 * Subclasses i0 with BuyProductFeature as its type argument.
 */
package app.tutorial

import app.purchase.buy.BuyProductFeature
import r.a.a.i0

internal class TutorialClipRef : i0<BuyProductFeature>()
