/*
 * Names PlayerBinder as the result type that WaveformModule registers for WaveformFactory.
 */
package app.deck.controller.typeref

class FeatureTypeRef2 : r.a.a.i0<PlayerBinder>()
