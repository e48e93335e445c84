/*
 * Holds a PromoManager together with a mutable enabled flag, initially true.
 */
package app.promo.flow2

import app.config.helper.PromoManager

class ConfigHolder(val configHelper: PromoManager) {

    var enabled: Boolean = true
}
