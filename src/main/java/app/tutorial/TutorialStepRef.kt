/*
 * Subclasses i0 with OpenSuggestionFeature as its type argument.
 */
package app.tutorial

import app.tutorial.suggestion.OpenSuggestionFeature
import r.a.a.i0

internal class TutorialStepRef : i0<OpenSuggestionFeature>()
