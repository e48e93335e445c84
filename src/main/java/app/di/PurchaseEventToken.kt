package app.di

import app.sellator.SellatorSdk
import r.a.a.i0

/**
 * ApplicationModule passes the SellatorSdk resolved here as premiumChecker.
 */
class PurchaseEventToken : i0<SellatorSdk>()
