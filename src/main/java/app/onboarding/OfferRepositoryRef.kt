/*
 * Empty i0 subclass fixed to AppsFlyerAttributionOBModelSource, adding no members of its own.
 */
package app.onboarding

import app.promo.attribution.model.AppsFlyerAttributionOBModelSource
import r.a.a.i0

class OfferRepositoryRef : i0<AppsFlyerAttributionOBModelSource>()
