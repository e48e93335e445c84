/*
 * Subclasses i0 with RateUsStore as its only type argument and declares no members.
 */
package app.dependency

import app.promo.rateus.state.RateUsStore
import r.a.a.i0

internal class SyncTypeRef : i0<RateUsStore>()
