/*
 * Subclasses i0 with h, which is the argument type of the CreateDestroyPopupFactory binding in
 * MAIN_MODULE.
 */
package app.dependency

import r.a.a.i0
import u.q.h

internal class RouterTypeRef : i0<h>()
