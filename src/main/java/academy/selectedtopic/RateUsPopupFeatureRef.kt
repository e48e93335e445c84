/*
 * Wrapped in TT, it keys the DI lookup of RateUsPopupStore.
 */
package academy.selectedtopic

import app.rateus.popup2.RateUsPopupStore
import r.a.a.i0

class RateUsPopupFeatureRef: i0<RateUsPopupStore>()
