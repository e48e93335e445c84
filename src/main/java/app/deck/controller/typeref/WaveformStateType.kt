/*
 * Names i0 with MixerSource as its type argument in an argument-free subclass.
 */
package app.deck.controller.typeref

import app.track.model2.MixerSource

class WaveformStateType : r.a.a.i0<MixerSource>()
