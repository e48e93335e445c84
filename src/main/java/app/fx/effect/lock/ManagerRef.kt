/*
 * Declares an empty i0 subclass whose generic superclass argument is SubscriptionView.
 */
package app.fx.effect.lock

import app.subscription.mvi.SubscriptionView
import r.a.a.i0

internal class ManagerRef : i0<SubscriptionView>()
