/*
 * Empty class with PushTracker as its type argument; it adds no members or state.
 */
package app.analytics6

import app.push.PushTracker
import r.a.a.i0

class DelayedManagerRef : i0<PushTracker>()
