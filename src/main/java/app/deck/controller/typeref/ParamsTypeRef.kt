/*
 * Names MixerSource as the argument type of WaveformFactory's non-academy ScratchFeature lookup.
 */
package app.deck.controller.typeref

import app.track.model2.MixerSource

class ParamsTypeRef : r.a.a.i0<MixerSource>()
