/*
 * Declares no members and only fixes the i0 type argument to Analyst.
 */
package app.analytics6

import app.dj.analytics.Analyst
import r.a.a.i0

class CommonAnalystKey : i0<Analyst>()
