/*
 * An immutable entry with an id, a name, selected and locked flags, and a payload.
 */
package app.deck.fx

/**
 * Equality and hashing cover all five fields, including data.
 */
data class FxItem<T>(@JvmField val id: String, @JvmField val name: String, @JvmField val selected: Boolean, @JvmField val locked: Boolean, @JvmField val data: T)
