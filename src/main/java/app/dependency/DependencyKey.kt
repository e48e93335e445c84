/*
 * Declares DependencyKey, a key class parameterised with SubscriptionView.
 */
package app.dependency

import app.subscription.mvi.SubscriptionView
import r.a.a.i0

class DependencyKey : i0<SubscriptionView>()
