/*
 * Declares an empty subclass of i0 with the type argument OfferPlacement.
 */
package app.onboarding.ui

import app.premium.offer.OfferPlacement
import r.a.a.i0

class PurchaseSourceTypeRef : i0<OfferPlacement>()
