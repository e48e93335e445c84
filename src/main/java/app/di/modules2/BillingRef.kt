/*
 * Subclass of i0 for Logger2. ReceiptModule fetches InterstitialPromoInterceptor's third argument
 * with it.
 */
package app.di.modules2

import app.logging.Logger2
import r.a.a.i0

class BillingRef : i0<Logger2>()
