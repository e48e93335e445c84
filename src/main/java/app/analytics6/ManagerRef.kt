/*
 * Empty class with PushOpenListener as its type argument; it adds no members or state.
 */
package app.analytics6

import app.push.PushOpenListener
import r.a.a.i0

class ManagerRef : i0<PushOpenListener>()
