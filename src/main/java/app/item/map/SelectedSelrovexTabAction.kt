/*
 * Actions for the selected tab: initial load, or set a given tab.
 */
package app.item.map

import app.promo.config.model.FileSourceType as SelrovexTab

sealed class SelectedSelrovexTabAction {

    object LoadInit : SelectedSelrovexTabAction()

    data class Set(
        val tab: SelrovexTab,
    ) : SelectedSelrovexTabAction()
}
