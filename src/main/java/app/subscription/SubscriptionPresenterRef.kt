/*
 * Subclass of i0 over SubscriptionView, used as SubscriptionModule's binding key.
 */
package app.subscription

import app.subscription.mvi.SubscriptionView
import r.a.a.i0

class SubscriptionPresenterRef: i0<SubscriptionView>()
