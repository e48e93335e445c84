/*
 * Declares no members and only fixes the i0 type argument to AnalystEventReporter.
 */
package app.analytics6

import app.login.source.AnalystEventReporter
import r.a.a.i0

class QuestionDetailsKey : i0<AnalystEventReporter>()
