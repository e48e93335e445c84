/*
 * Marks the ScreenType argument of the factory invoked with CONTROLLER_A.
 */
package app.syroria.viewmodel

import app.track.model2.ScreenType
import r.a.a.i0

class ModeRefA : i0<ScreenType>()
