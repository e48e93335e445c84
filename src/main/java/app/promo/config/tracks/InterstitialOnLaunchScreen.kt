/*
 * Binds the promo screen handler to the interstitial_on_launch event and inter_on_launch payload.
 */
package app.promo.config.tracks

class InterstitialOnLaunchScreen(promoScreenRepository: PromoScreenRepository) :
    PromoScreenHandler(
        promoScreenRepository,
        "interstitial_on_launch",
        "inter_on_launch"
    )
