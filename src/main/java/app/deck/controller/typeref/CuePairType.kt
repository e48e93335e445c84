/*
 * Names i0 with a pair of String and MixerSource as its type argument.
 */
package app.deck.controller.typeref

import app.track.model2.MixerSource

class CuePairType : r.a.a.i0<Pair<String, MixerSource>>()
