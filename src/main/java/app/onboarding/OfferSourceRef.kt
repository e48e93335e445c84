/*
 * Empty i0 subclass fixed to AttributionPreferences, with no members of its own.
 */
package app.onboarding

import app.promo.attribution.model.AttributionPreferences
import r.a.a.i0

class OfferSourceRef : i0<AttributionPreferences>()
