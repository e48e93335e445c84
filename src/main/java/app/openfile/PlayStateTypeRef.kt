/*
 * Kodein type token for MixerSource, keeping the generic type for lookup.
 */
package app.openfile

import app.track.model2.MixerSource
import org.kodein.di.TypeReference

class PlayStateTypeRef : TypeReference<MixerSource>()
