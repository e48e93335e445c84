/*
 * Subclasses i0 with SetTutorialCompletedFeature as its type argument.
 */
package app.tutorial

import app.tutorial.actions.SetTutorialCompletedFeature
import r.a.a.i0

internal class TutorialChartRef : i0<SetTutorialCompletedFeature>()
