/*
 * Another MixerSource token, a separate class from PlayerStateRefA, for Kodein.
 */
package app.equalizer.sliders

import app.track.model2.MixerSource
import org.kodein.di.TypeReference

internal class PlayerStateRefB : TypeReference<MixerSource>()
