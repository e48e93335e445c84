/*
 * Kodein type reference that names OfferPlacement for generic binding lookups.
 */
package app.onboarding2

import app.premium.offer.OfferPlacement
import org.kodein.di.TypeReference

class PurchaseSourceTypeToken : TypeReference<OfferPlacement>()
