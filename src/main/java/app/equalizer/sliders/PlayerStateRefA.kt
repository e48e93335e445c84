/*
 * Kodein type token capturing MixerSource through a TypeReference subclass.
 */
package app.equalizer.sliders

import app.track.model2.MixerSource
import org.kodein.di.TypeReference

internal class PlayerStateRefA : TypeReference<MixerSource>()
