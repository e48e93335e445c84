/*
 * Internal i0 subclass for ConfigHolder. ReceiptModule fetches InterstitialPromoInterceptor's
 * first argument with it.
 */
package app.di.modules2

import app.promo.flow2.ConfigHolder
import r.a.a.i0

internal class ProfileRef : i0<ConfigHolder>()
