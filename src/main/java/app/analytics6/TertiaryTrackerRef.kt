/*
 * Fixes i0 to Analyst; ChannelProvider resolves it untagged to build QuizAnalytics.
 */
package app.analytics6

import app.dj.analytics.Analyst
import r.a.a.i0

class TertiaryTrackerRef : i0<Analyst>()
