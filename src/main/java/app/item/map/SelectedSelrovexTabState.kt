/*
 * Holds the selected tab, null until a Set effect is reduced.
 */
package app.item.map

import app.promo.config.model.FileSourceType as SelrovexTab

data class SelectedSelrovexTabState(
    val tab: SelrovexTab?,
) {
    constructor() : this(null)
}
