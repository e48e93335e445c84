/*
 * Subclass of i0 with its type argument fixed to OfferPlacement.
 */
package app.premium.subscribe

import app.premium.offer.OfferPlacement
import r.a.a.i0

class PurchasePlacementRef : i0<OfferPlacement>()
