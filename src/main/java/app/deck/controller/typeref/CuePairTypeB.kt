/*
 * A second i0 subclass whose type argument is a String and MixerSource pair.
 */
package app.deck.controller.typeref

import app.track.model2.MixerSource

class CuePairTypeB : r.a.a.i0<Pair<String, MixerSource>>()
