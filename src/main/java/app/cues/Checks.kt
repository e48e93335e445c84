/*
 * Declares a Kodein type reference that captures the nullable MixerSource type.
 */
package app.cues

import app.track.model2.MixerSource
import org.kodein.di.TypeReference

internal class Checks : TypeReference<MixerSource?>()
