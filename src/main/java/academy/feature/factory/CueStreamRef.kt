/*
 * Subclass of i0 typed to v_2, declaring no members of its own.
 */
package academy.feature.factory

import r.a.a.i0
import x.a.v_2

class CueStreamRef:i0<v_2>()
