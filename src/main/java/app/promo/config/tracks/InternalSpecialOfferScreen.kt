/*
 * Binds the promo screen handler to the internal_special_offer event and special_offer payload.
 */
package app.promo.config.tracks

class InternalSpecialOfferScreen(promoScreenRepository: PromoScreenRepository) :
    PromoScreenHandler(
        promoScreenRepository,
        "internal_special_offer",
        "special_offer"
    )
