/*
 * ApplicationModule resolves the ConfigHelperHolder passed as promoSellatorRepository through this
 * token.
 */
package app.di

import app.promo.config.ConfigHelperHolder
import r.a.a.i0

class PurchaseHistoryToken : i0<ConfigHelperHolder>()
