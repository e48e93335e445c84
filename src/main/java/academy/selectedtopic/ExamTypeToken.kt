/*
 * Declares a named subclass of i0 bound to ScreenType, with the same body as ExamListTypeToken.
 */
package academy.selectedtopic

import app.track.model2.ScreenType
import r.a.a.i0

class ExamTypeToken : i0<ScreenType>()
