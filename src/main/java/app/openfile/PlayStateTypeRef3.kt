/*
 * A third Kodein type token for MixerSource, of the same type as PlayStateTypeRef.
 */
package app.openfile

import app.track.model2.MixerSource
import org.kodein.di.TypeReference

class PlayStateTypeRef3 : TypeReference<MixerSource>()
