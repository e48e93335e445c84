package app.item.map

import app.promo.config.model.FileSourceType as SelrovexTab

/**
 * Mapped one-to-one onto SelectedSelrovexTabAction.Set by EventToActionMapper.
 */
sealed class SelectedSelrovexTabEvent {

    data class Set(
        val tab: SelrovexTab,
    ) : SelectedSelrovexTabEvent()
}
