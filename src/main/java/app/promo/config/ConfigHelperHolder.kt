/*
 * Only wraps the PromoManager passed in, exposing it as configHelper.
 */
package app.promo.config

import app.config.helper.PromoManager

class ConfigHelperHolder(val configHelper: PromoManager)
