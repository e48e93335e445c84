/*
 * An empty i0 subclass over TidalSubscriptionPopupBindings, the type the popup module binds.
 */
package app.tidal.subscription.popup

import r.a.a.i0

class ViewModelTypeRefBinding : i0<TidalSubscriptionPopupBindings>()
