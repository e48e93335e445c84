/*
 * Kodein type reference that names BuyProductFeature for generic binding lookups.
 */
package app.onboarding2

import app.purchase.buy.BuyProductFeature
import org.kodein.di.TypeReference

class BuyProductTypeToken : TypeReference<BuyProductFeature>()
