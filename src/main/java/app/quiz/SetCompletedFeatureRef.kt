/*
 * i0 subclass over CompleteQuizMvi; DependenciesFactory uses its TT to fetch the completion
 * feature.
 */
package app.quiz

import app.quiz.completion.CompleteQuizMvi
import r.a.a.i0

internal class SetCompletedFeatureRef : i0<CompleteQuizMvi>()
