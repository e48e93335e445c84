/*
 * Store contract for the second popup, whose state is Unit.
 */
package app.rateus.popup2

import mvi.store.Store

interface RateUsPopupStore : Store<RateUsPopupWish, Unit, RateUsPopupNews>
