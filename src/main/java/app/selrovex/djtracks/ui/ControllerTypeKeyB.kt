/*
 * Subclasses i0 with ScreenType; it keys the argument of the playFeatureB factory.
 */
package app.selrovex.djtracks.ui

import app.track.model2.ScreenType
import r.a.a.i0

class ControllerTypeKeyB : i0<ScreenType>()
