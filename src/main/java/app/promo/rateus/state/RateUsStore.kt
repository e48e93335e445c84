package app.promo.rateus.state

import app.store.Store

/**
 * [Store] which handle events for rate us dialog
 */
interface RateUsStore : Store
