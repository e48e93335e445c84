/*
 * Holds the general and purchase analysts. It builds a one-entry source map: "menu" when fromMenu
 * is true, otherwise "on_launch".
 */
package app.analytics.menu

import app.dj.analytics.Analyst
import app.purchase.PurchaseAnalyst

class MenuTracker(
    val iAnalyst: Analyst,
    val purchaseAnalyst: PurchaseAnalyst
) {

    fun buildSourceParams(fromMenu: Boolean): Map<String, String> {
        val source = if (fromMenu) "menu" else "on_launch"
        return mapOf("source" to source)
    }
}
