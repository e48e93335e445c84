/*
 * The only promo state, published as news after each effect.
 */
package app.notification.promo

sealed class PromoState {

    object PromoIdleState : PromoState()
}
