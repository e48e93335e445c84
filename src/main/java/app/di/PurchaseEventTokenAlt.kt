package app.di

import app.sellator.SellatorSdk
import r.a.a.i0

/**
 * Typed to SellatorSdk, the same type as PurchaseEventToken.
 */
class PurchaseEventTokenAlt : i0<SellatorSdk>()
