/*
 * Type key for the tutorial feature in the factory's academy branch.
 */
package app.fx.effect.lock

import app.tutorial.launch.LaunchTutorialFeature

class LaunchTutorialFeatureRef : r.a.a.i0<LaunchTutorialFeature>()
