/*
 * Anonymous i0 subclass over v_2; PlayerSessionFactory2 pairs it with the "io" tag.
 */
package app.audio

import r.a.a.i0
import x.a.v_2

val IoDispatcherRef2 = object : i0<v_2>() {}
