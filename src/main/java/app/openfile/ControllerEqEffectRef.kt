package app.openfile

import app.effects.eq.EqEffectApi
import r.a.a.i0

/**
 * Typed by EqEffectApi; its key fetches the deck's EQ effect.
 */
class ControllerEqEffectRef : i0<EqEffectApi>()
