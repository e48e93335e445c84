package app.promo.config

import app.config.helper.PromoManager

/**
 * Stores the helper as a private property, unlike EmptyConfigHolder.
 */
class AppConfigHolder(private val configHelper: PromoManager)
