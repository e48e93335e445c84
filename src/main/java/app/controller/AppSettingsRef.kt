/*
 * Subclass of i0 with LaunchTutorialFeature as type argument, used by ControllerFactory.
 */
package app.controller

import app.tutorial.launch.LaunchTutorialFeature
import r.a.a.i0

internal class AppSettingsRef : i0<LaunchTutorialFeature>()
