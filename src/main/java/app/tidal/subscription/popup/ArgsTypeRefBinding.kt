/*
 * An empty i0 subclass over SubscriptionPopupArgs, wrapped in TT by the popup module's binding.
 */
package app.tidal.subscription.popup

import app.tidal.subscription.popup2.SubscriptionPopupArgs
import r.a.a.i0

class ArgsTypeRefBinding : i0<SubscriptionPopupArgs>()
