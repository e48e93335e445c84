/*
 * Names v_2 for i0; MainPlayerFactory looks it up with tag "io".
 */
package app.audio

import r.a.a.i0
import x.a.v_2

class IoScopeRef : i0<v_2>()
