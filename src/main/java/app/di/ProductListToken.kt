/*
 * Typed to PromoBillingManager, the type ApplicationModule returns.
 */
package app.di

import app.premium.offer.PromoBillingManager
import r.a.a.i0

class ProductListToken : i0<PromoBillingManager>()
