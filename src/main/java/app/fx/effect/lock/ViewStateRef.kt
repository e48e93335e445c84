/*
 * Type key for the subscription view in the factory's academy branch.
 */
package app.fx.effect.lock

import app.subscription.mvi.SubscriptionView

class ViewStateRef : r.a.a.i0<SubscriptionView>()
