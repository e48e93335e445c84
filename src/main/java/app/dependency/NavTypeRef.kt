/*
 * Subclasses i0 with h, which is the argument type of the BinderFactory binding in MAIN_MODULE.
 */
package app.dependency

import r.a.a.i0
import u.q.h

internal class NavTypeRef : i0<h>()
