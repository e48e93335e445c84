package app.drive.browser

/**
 * Events of the search entry of the library screen; the default one is a tap that opens search
 * (SelrovexSearchConsumer logs it).
 */
sealed class SelrovexTabState {
    object SelrovexTabStateDefault : SelrovexTabState()
}
