/*
 * Kodein type token for a Pair whose second element is MixerSource.
 */
package app.openfile

import app.track.model2.MixerSource
import org.kodein.di.TypeReference

class PlayStateEventTypeRef : TypeReference<Pair<u.q.h, MixerSource>>()
