/*
 * Subclass of i0 with its type argument fixed to ShownFeature.
 */
package app.premium.subscribe

import app.cache.clearCallable2.ShownFeature
import r.a.a.i0

class SetShownOfferFeatureRef : i0<ShownFeature>()
