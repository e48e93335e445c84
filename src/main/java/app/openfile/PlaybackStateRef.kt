/*
 * Result type key resolving the academy EqEffectApi from a factory.
 */
package app.openfile

import app.effects.eq.EqEffectApi
import r.a.a.i0

class PlaybackStateRef : i0<EqEffectApi>()
