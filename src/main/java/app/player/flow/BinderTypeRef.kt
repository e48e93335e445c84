/*
 * Subclasses i0 with type argument s.f.a.e.d.a_2 and declares no members.
 */
package app.player.flow

import r.a.a.i0

class BinderTypeRef : i0<s.f.a.e.d.a_2>()
