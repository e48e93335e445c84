/*
 * Subclasses i0 with TutorialStepAnchors as its type argument.
 */
package app.tutorial

import app.tutorial.model.TutorialStepAnchors
import r.a.a.i0

internal class TutorialItemRef : i0<TutorialStepAnchors>()
