/*
 * Subclass of i0 over ChooseLevelFeature, bound in ChooseLevelModules to ChooseLevelStateProvider.
 */
package app.chooselevel

import app.action.run.ChooseLevelFeature
import r.a.a.i0

class ChooseLevelStateRef : i0<ChooseLevelFeature>()
