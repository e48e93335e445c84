/*
 * Names MixerSource as the argument type of WaveformFactory's non-academy CueStore lookup.
 */
package app.deck.controller.typeref

import app.track.model2.MixerSource

class InputTypeRef : r.a.a.i0<MixerSource>()
