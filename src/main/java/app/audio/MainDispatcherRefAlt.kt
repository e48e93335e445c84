/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as v_2.
 */
package app.audio

import r.a.a.i0
import x.a.v_2

val MainDispatcherRefAlt = object : i0<v_2>() {}
