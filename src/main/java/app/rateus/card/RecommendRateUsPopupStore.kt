/*
 * Store contract for card popup wishes, state and news.
 */
package app.rateus.card

import mvi.store.Store

interface RecommendRateUsPopupStore : Store<RecommendRateUsPopupWish, RecommendRateUsPopupState, RecommendRateUsPopupNews>
