/*
 * Kodein type token for the lifecycle and mixer source pair that DeckFeatureFactory takes.
 */
package app.deck.player

import androidx.lifecycle.Lifecycle
import app.track.model2.MixerSource
import org.kodein.di.TypeReference

internal class BinderArgsType: TypeReference<Pair<Lifecycle, MixerSource>>()
