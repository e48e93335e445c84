/*
 * Single effect: the handler's result carrying the tab the reducer stores.
 */
package app.item.map

import app.promo.config.model.FileSourceType as SelrovexTab

sealed class SelectedSelrovexTabEffect {

    data class Set(
        val tab: SelrovexTab,
    ) : SelectedSelrovexTabEffect()
}
