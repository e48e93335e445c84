/*
 * Empty subclass that fixes i0's type argument to Application, with no members.
 */
package app.analytics6

import android.app.Application
import r.a.a.i0

class ApplicationRef3 : i0<Application>()
