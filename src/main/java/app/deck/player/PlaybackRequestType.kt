/*
 * Kodein type token whose type argument is MixerSource, the deck's source type.
 */
package app.deck.player

import app.track.model2.MixerSource
import org.kodein.di.TypeReference

internal class PlaybackRequestType: TypeReference<MixerSource>()
