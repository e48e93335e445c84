/*
 * Data carrier bundling reask popup settings, button text, price delay, comment flag and offer
 * placement.
 */
package app.beltera

import app.premium.offer.OfferPlacement

data class CommonOnboardingModel(
    val reaskPopupModel: ReaskPopupModel,
    val buttonText: String,
    val priceTextDelay: Long,
    val withComments: Boolean,
    val product: OfferPlacement
)
