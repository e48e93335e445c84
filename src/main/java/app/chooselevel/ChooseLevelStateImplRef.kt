/*
 * Subclass of i0 over ChooseLevelFeatureImpl; ChooseLevelModules passes it to r_2 as the
 * implementation key.
 */
package app.chooselevel

import app.action.run.ChooseLevelFeatureImpl
import r.a.a.i0

class ChooseLevelStateImplRef : i0<ChooseLevelFeatureImpl>()
