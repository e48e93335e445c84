/*
 * Declares no members and only fixes the i0 type argument to PushOpenListener.
 */
package app.analytics6

import app.push.PushOpenListener
import r.a.a.i0

class ConfigKey : i0<PushOpenListener>()
