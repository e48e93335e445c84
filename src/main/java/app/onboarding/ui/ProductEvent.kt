package app.onboarding.ui

/**
 * What a product screen sends to its bindings; DismissEvent is the tap on its buy button.
 */
sealed class ProductEvent {

    object DismissEvent : ProductEvent()
}
