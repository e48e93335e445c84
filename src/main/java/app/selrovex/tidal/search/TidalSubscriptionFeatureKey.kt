/*
 * Names TidalSubscriptionFeature as the result type of the String-argument factory lookup.
 */
package app.selrovex.tidal.search

import app.account.session.TidalSubscriptionFeature
import r.a.a.i0

class TidalSubscriptionFeatureKey : i0<TidalSubscriptionFeature>()
