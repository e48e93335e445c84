/*
 * A second argument-free i0 subclass with PositionFeature as its type argument.
 */
package app.mixer.miniwaveform

import app.deck.position.PositionFeature

class PlayPositionFeatureTypeB : r.a.a.i0<PositionFeature>()
