/*
 * A second Kodein type reference to OfferPlacement, distinct from PurchaseSourceTypeToken.
 */
package app.onboarding2

import app.premium.offer.OfferPlacement
import org.kodein.di.TypeReference

class PurchaseSourceTypeTokenAlt : TypeReference<OfferPlacement>()
