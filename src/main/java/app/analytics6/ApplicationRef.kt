/*
 * Empty class with Application as its type argument; ApplicationFlagProvider and
 * ApplicationServiceProvider build their Application lookups from it.
 */
package app.analytics6

import android.app.Application
import r.a.a.i0

class ApplicationRef : i0<Application>()
