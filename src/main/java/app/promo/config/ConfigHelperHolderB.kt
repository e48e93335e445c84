/*
 * Holds one PromoManager as configHelper and declares no other members.
 */
package app.promo.config

import app.config.helper.PromoManager

class ConfigHelperHolderB(val configHelper: PromoManager)
