package app.fx.effect.lock

import app.tutorial.launch.LaunchTutorialFeature

/**
 * Its key fetches the LaunchTutorialFeature for the mixer's effect list.
 */
class ToolsLaunchTutorialFeatureRef : r.a.a.i0<LaunchTutorialFeature>()
