/*
 * Captures PromoManager as a generic type token; key is type plus tag.
 */
package app.promo.di

import app.config.helper.PromoManager
import org.kodein.di.TypeReference

class ThirdPromoManagerRef: TypeReference<PromoManager>()
