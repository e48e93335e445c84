/*
 * An empty i0 subclass over TidalSubscriptionFeature, used as the result type of the feature
 * factory.
 */
package app.tidal.subscription.popup

import app.account.session.TidalSubscriptionFeature
import r.a.a.i0

class SubscriptionFeatureTypeRef : i0<TidalSubscriptionFeature>()
