/*
 * Subclass of i0 over ShouldShowFeatureImpl, the implementation key ChooseLevelModules hands to
 * r_2.
 */
package app.chooselevel

import app.level.choice.ShouldShowFeatureImpl
import r.a.a.i0

class ChooseLevelNewsImplRef : i0<ShouldShowFeatureImpl>()
