/*
 * Actions the support screen sends; ContactClick is the only one.
 */
package app.consent.support

sealed class SupportAction {
    object ContactClick : SupportAction()
}
