/*
 * The one news event, published only when premium access has just been granted.
 */
package app.account.session

sealed class TidalSubscriptionEvent {

    object Refresh : TidalSubscriptionEvent()
}
