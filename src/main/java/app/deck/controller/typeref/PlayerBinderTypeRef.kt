/*
 * Names PlayerBinder as the type that WaveformModule's Bind call registers the factory under.
 */
package app.deck.controller.typeref

class PlayerBinderTypeRef : r.a.a.i0<PlayerBinder>()
