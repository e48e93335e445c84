/*
 * Subclass of i0 with its type argument fixed to ClickFeature.
 */
package app.premium.subscribe

import app.cache.clearCallable.ClickFeature
import r.a.a.i0

class SetClickedOfferFeatureRef : i0<ClickFeature>()
