/*
 * Takes a PromoManager in its constructor but neither stores nor uses it.
 */
package app.promo.config

import app.config.helper.PromoManager

class EmptyConfigHolder(configHelper: PromoManager)
