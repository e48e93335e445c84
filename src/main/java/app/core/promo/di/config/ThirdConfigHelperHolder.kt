package app.core.promo.di.config

import app.config.helper.PromoManager

/**
 * Holds only the PromoManager it is given, under a type of its own for its Kodein binding.
 */
class ThirdConfigHelperHolder(val configHelper: PromoManager)
