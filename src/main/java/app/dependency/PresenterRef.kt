/*
 * Names SubscriptionView as i0's type argument; ArgsBinderFactory passes it to TT.
 */
package app.dependency

import app.subscription.mvi.SubscriptionView
import r.a.a.i0

class PresenterRef : i0<SubscriptionView>()
