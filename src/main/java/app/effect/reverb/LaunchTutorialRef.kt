/*
 * Names the LaunchTutorialFeature type that ReverbDependenciesFactory fetches from Kodein.
 */
package app.effect.reverb

import app.tutorial.launch.LaunchTutorialFeature
import r.a.a.i0

internal class LaunchTutorialRef : i0<LaunchTutorialFeature>()
