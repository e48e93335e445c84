/*
 * Declares no members and only fixes the i0 type argument to Application.
 */
package app.analytics6

import android.app.Application
import r.a.a.i0

class ApplicationKey : i0<Application>()
