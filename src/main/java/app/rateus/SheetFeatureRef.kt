/*
 * Key under which RateUsModule binds the sheet RateUsPopupStore.
 */
package app.rateus

import app.rateus.popup2.RateUsPopupStore
import r.a.a.i0

class SheetFeatureRef : i0<RateUsPopupStore>()
