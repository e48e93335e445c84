package app.deck.fx

/**
 * id is the identity used for diffing; data is passed to the click callback.
 */
data class DeckFeatureItem<T>(val id: String, val name: String, val selected: Boolean, val locked: Boolean, val data: T)
