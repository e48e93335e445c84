/*
 * Has one action: a request to read the premium access status.
 */
package app.purchase.premium

sealed class GetHasPremiumAction {
    object GetHasPremiumActionGet: GetHasPremiumAction()
}
