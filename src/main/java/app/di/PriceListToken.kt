/*
 * ProductFactory resolves its PremiumProductProvider through this token, with no tag.
 */
package app.di

import app.promo.config.PremiumProductProvider
import r.a.a.i0

class PriceListToken : i0<PremiumProductProvider>()
