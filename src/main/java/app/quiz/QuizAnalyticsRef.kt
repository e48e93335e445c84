/*
 * i0 subclass over QuizAnalytics; DependenciesFactory uses its TT to fetch analytics from dkodein.
 */
package app.quiz

import app.analytics.quiz.QuizAnalytics
import r.a.a.i0

internal class QuizAnalyticsRef : i0<QuizAnalytics>()
