/*
 * Fourth MixerSource TypeReference subclass, a distinct class for Kodein lookups.
 */
package app.equalizer.sliders

import app.track.model2.MixerSource
import org.kodein.di.TypeReference

internal class PlayerStateRefD : TypeReference<MixerSource>()
