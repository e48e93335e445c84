/*
 * Declares no members and only fixes the i0 type argument to QuizAnalytics.
 */
package app.analytics6

import app.analytics.quiz.QuizAnalytics
import r.a.a.i0

class QuizAnalyticsKey : i0<QuizAnalytics>()
