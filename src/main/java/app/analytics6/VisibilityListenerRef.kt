/*
 * Fixes i0's type argument to VisibilityListener; the empty body adds nothing.
 */
package app.analytics6

import app.metrics.listeners.VisibilityListener
import r.a.a.i0

class VisibilityListenerRef : i0<VisibilityListener>() {
}
