/*
 * Third MixerSource TypeReference subclass, a distinct class for Kodein type capture.
 */
package app.equalizer.sliders

import app.track.model2.MixerSource
import org.kodein.di.TypeReference

internal class PlayerStateRefC : TypeReference<MixerSource>()
