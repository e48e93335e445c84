/*
 * Declares no members and only fixes the i0 type argument to ConfigHelperHolder.
 */
package app.analytics6

import app.promo.config.ConfigHelperHolderF as ConfigHelperHolder
import r.a.a.i0

class ConfigHelperHolderKey : i0<ConfigHelperHolder>()
