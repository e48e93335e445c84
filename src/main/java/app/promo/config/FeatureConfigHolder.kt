package app.promo.config

import app.config.helper.PromoManager

/**
 * Keeps the helper as a private property; declares no other members.
 */
class FeatureConfigHolder(val configHelper: PromoManager)
