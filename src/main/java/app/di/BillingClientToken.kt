/*
 * Typed to PurchaseTracker, the type BillingBindingFactory returns.
 */
package app.di

import app.analytics.purchase.PurchaseTracker
import r.a.a.i0

class BillingClientToken : i0<PurchaseTracker>()
