/*
 * Subclass of i0 over ShouldShowFeature, the key ChooseLevelModules binds to
 * ChooseLevelNewsProvider.
 */
package app.chooselevel

import app.level.choice.ShouldShowFeature
import r.a.a.i0

class ChooseLevelNewsRef : i0<ShouldShowFeature>()
