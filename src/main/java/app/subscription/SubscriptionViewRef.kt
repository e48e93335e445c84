/*
 * Subclass of i0 over SubscriptionPresenter, passed as b0_2's third argument.
 */
package app.subscription

import app.subscription.mvi.SubscriptionPresenter
import r.a.a.i0

class SubscriptionViewRef: i0<SubscriptionPresenter>()
