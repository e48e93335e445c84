/*
 * Fixes i0's type argument to SessionAnalystHolder in an empty subclass.
 */
package app.analytics6

import app.analytics.sessionholder.SessionAnalystHolder
import r.a.a.i0

class ReportingWrapperRef : i0<SessionAnalystHolder>()
