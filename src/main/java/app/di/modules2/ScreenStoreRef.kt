/*
 * Empty subclass of i0 with RateUsStore as its type argument.
 */
package app.di.modules2

import app.promo.rateus.state.RateUsStore
import r.a.a.i0

class ScreenStoreRef : i0<RateUsStore>()
