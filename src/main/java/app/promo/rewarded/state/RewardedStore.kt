/*
 * Store contract for rewarded promo actions, with Unit state and effects.
 */
package app.promo.rewarded.state

import mvi.store.Store

interface RewardedStore : Store<RewardedAction, Unit, Unit>
