/*
 * Subclasses i0 over v_2 as a class separate from ConfigRef2, B2 and C2.
 */
package app.audio

import r.a.a.i0
import x.a.v_2

internal class ConfigRefD2 : i0<v_2>()
