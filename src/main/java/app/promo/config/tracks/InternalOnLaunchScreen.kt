/*
 * Binds the promo screen handler to the internal_on_launch event and on_launch payload.
 */
package app.promo.config.tracks

class InternalOnLaunchScreen(promoScreenRepository: PromoScreenRepository) :
    PromoScreenHandler(
        promoScreenRepository,
        "internal_on_launch",
        "on_launch"
    )
