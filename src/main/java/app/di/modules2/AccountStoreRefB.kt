/*
 * Subclass of i0 for PromoManager. SessionModule fetches RateUsStoreImpl's first argument with it.
 */
package app.di.modules2

import app.config.helper.PromoManager
import r.a.a.i0

class AccountStoreRefB : i0<PromoManager>()
