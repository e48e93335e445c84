/*
 * Declares a concrete subclass of i0 with the type argument OfferPlacement.
 */
package app.onboarding.launch

import app.premium.offer.OfferPlacement
import r.a.a.i0

class PurchaseSourceRef : i0<OfferPlacement>()
