/*
 * Holds the mixer source a reverb screen drives and its tutorial-launch feature.
 */
package app.effect.reverb

import app.tutorial.launch.LaunchTutorialFeature
import app.track.model2.MixerSource

internal class ReverbDependencies(
    val player: MixerSource,
    val launchTutorialFeature: LaunchTutorialFeature
)
