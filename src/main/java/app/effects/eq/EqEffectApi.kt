/*
 * Exposes the EQ feature as an MVICore store that takes EqWish inputs and publishes EqState.
 */
package app.effects.eq

import com.badoo.mvicore.element.Store

interface EqEffectApi : Store<EqWish, EqState>
