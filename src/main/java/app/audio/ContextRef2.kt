/*
 * Declares an empty i0 subclass whose type argument is v_2.
 */
package app.audio

import r.a.a.i0
import x.a.v_2

class ContextRef2 : i0<v_2>()
