/*
 * i0 subclass over QuizAnalytics; QuizStartFragment uses its TT for its lazy analytics lookup.
 */
package app.quiz

import app.analytics.quiz.QuizAnalytics
import r.a.a.i0

internal class StartAnalyticsRef : i0<QuizAnalytics>()
