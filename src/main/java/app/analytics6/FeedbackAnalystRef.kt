/*
 * Empty class with Analyst as its type argument; it adds no members or state.
 */
package app.analytics6

import app.dj.analytics.Analyst
import r.a.a.i0

class FeedbackAnalystRef : i0<Analyst>()
