/*
 * Subclasses i0 over v_2 as a class distinct from the other v_2 refs.
 */
package app.audio

import r.a.a.i0
import x.a.v_2

internal class ConfigRef2 : i0<v_2>()
