/*
 * Anonymous i0 subclass over v_2; PlaylistFactory pairs it with the "main" tag.
 */
package app.audio

import r.a.a.i0
import x.a.v_2

val IoDispatcherRefAlt = object : i0<v_2>() {}
