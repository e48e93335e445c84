/*
 * Declares a private Kodein type reference for the nullable MixerSource type.
 */
package app.cues

import app.track.model2.MixerSource
import org.kodein.di.TypeReference

private class MixerSourceRef : TypeReference<MixerSource?>()
