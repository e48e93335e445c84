/*
 * Anonymous i0 subclass over WhooshEffectImpl, the type LibraryStateFactory returns.
 */
package app.audio

import app.effects.whoosh.WhooshEffectImpl
import r.a.a.i0

val LibraryRefAlt = object : i0<WhooshEffectImpl>() {}
