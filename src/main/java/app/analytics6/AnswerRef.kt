/*
 * Empty class with AnalystEventReporter as its type argument; it adds no members or state.
 */
package app.analytics6

import app.login.source.AnalystEventReporter
import r.a.a.i0

class AnswerRef : i0<AnalystEventReporter>()
