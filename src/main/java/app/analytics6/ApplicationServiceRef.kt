/*
 * Empty class with PushOpenListener as its type argument; ApplicationServiceProvider builds its
 * listener lookup from it.
 */
package app.analytics6

import app.push.PushOpenListener
import r.a.a.i0

class ApplicationServiceRef : i0<PushOpenListener>()
