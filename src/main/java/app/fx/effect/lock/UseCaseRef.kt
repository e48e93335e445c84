/*
 * Declares an empty i0 subclass whose generic superclass argument is LaunchTutorialFeature.
 */
package app.fx.effect.lock

import app.tutorial.launch.LaunchTutorialFeature
import r.a.a.i0

internal class UseCaseRef : i0<LaunchTutorialFeature>()
