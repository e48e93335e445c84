/*
 * Subclasses i0 with SubscriptionBinders, which is the created type of the
 * CreateDestroyPopupFactory binding.
 */
package app.dependency

import app.splash.subscription.SubscriptionBinders
import r.a.a.i0

internal class SessionTypeRef : i0<SubscriptionBinders>()
