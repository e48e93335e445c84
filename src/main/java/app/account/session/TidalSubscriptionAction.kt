/*
 * Two wishes: Subscribe can raise a refresh event when premium is newly granted; Check never does.
 */
package app.account.session

sealed class TidalSubscriptionAction {

    object Subscribe : TidalSubscriptionAction()

    object Check : TidalSubscriptionAction()
}
