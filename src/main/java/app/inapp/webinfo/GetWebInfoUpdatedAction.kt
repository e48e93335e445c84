/*
 * Defines the single action that starts observing the web-info-updated flag.
 */
package app.inapp.webinfo

sealed class GetWebInfoUpdatedAction {
    object Get : GetWebInfoUpdatedAction()
}
