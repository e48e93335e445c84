package promo.selrovex.enabledtabs

import app.promo.config.model.FileSourceType

data class SelrovexEnabledTabsState(
    val enabledTabs: Set<FileSourceType>,
) {
    /**
     * The no-argument form starts with an empty set, used as PromoSelrovexTabsFeature's initial
     * state.
     */
    constructor() : this(emptySet())
}
