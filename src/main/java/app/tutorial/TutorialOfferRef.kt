/*
 * Subclasses i0 with LaunchTutorialFeature as its type argument.
 */
package app.tutorial

import app.tutorial.launch.LaunchTutorialFeature
import r.a.a.i0

internal class TutorialOfferRef : i0<LaunchTutorialFeature>()
