/*
 * Subclasses i0 with Pair<h, MixerSource>, which is the argument type of the ArgsBinderFactory
 * binding.
 */
package app.dependency

import app.track.model2.MixerSource
import r.a.a.i0
import u.q.h

internal class AuthStateTypeRef : i0<Pair<h, MixerSource>>()
