package app.promo.rateus.state

import mvi.store.Store

/**
 * [Store] which handle events for rate us dialog
 */
interface RateUsStore : Store<RateUsAction, Unit, Nothing>
