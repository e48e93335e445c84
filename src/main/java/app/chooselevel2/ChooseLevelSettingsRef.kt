/*
 * Subclass of i0 fixed to DjUserLevelSource, used as a bound type.
 */
package app.chooselevel2

import app.promo.config.DjUserLevelSource
import r.a.a.i0

class ChooseLevelSettingsRef() : i0<DjUserLevelSource>()
