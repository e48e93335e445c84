/*
 * Another empty i0 subclass with v_2 as its type argument.
 */
package app.audio

import r.a.a.i0
import x.a.v_2

class MainDispatcherRefB : i0<v_2>()
