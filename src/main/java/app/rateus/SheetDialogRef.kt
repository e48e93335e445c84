/*
 * Type key naming RateUsPopupStoreImpl as what DialogProvider produces.
 */
package app.rateus

import app.rateus.popup2.RateUsPopupStoreImpl
import r.a.a.i0

class SheetDialogRef : i0<RateUsPopupStoreImpl>()
