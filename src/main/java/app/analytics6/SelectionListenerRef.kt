/*
 * Fixes i0's type argument to SelectionListener; the empty body adds nothing.
 */
package app.analytics6

import app.analytics.listener.SelectionListener
import r.a.a.i0

class SelectionListenerRef : i0<SelectionListener>() {
}
