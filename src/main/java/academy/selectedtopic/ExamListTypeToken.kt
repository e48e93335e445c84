/*
 * Declares a named subclass of i0 with its type argument fixed to ScreenType.
 */
package academy.selectedtopic

import app.track.model2.ScreenType
import r.a.a.i0

class ExamListTypeToken : i0<ScreenType>()
