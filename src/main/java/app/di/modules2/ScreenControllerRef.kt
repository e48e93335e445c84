/*
 * Empty subclass of i0 with RateUsStoreImpl as its type argument.
 */
package app.di.modules2

import app.promo.rateus.state.RateUsStoreImpl
import r.a.a.i0

class ScreenControllerRef : i0<RateUsStoreImpl>()
