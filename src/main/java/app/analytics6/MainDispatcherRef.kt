/*
 * Fixes i0 to v_2; CoroutineScopeProvider pairs it with the tag "main".
 */
package app.analytics6

import r.a.a.i0
import x.a.v_2

class MainDispatcherRef : i0<v_2>()
