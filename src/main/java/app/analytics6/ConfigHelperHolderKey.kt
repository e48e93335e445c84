package app.analytics6

import app.core.mixer.promo.config.ConfigHelperHolder
import r.a.a.i0

/**
 * AmplitudeEventProvider reads it with a null tag and casts the result to ConfigHelperHolder.
 */
class ConfigHelperHolderKey : i0<ConfigHelperHolder>()
