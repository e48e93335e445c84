/*
 * TT wraps an instance of it to obtain the fragment's tutorialAnchorsHolder.
 */
package app.fx.effect.lock

import app.tutorial.model.TutorialStepAnchors as TutorialAnchorsHolder
import r.a.a.i0

internal class TutorialRef : i0<TutorialAnchorsHolder>()
