/*
 * Subclasses i0 over v_2, and MenuProvider passes an instance to TT, tagged "main".
 */
package app.audio

import r.a.a.i0
import x.a.v_2

internal class ConfigRefB2 : i0<v_2>()
