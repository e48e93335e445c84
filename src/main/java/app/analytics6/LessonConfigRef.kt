/*
 * Empty class with UserSessionEventHandler as its type argument; it adds no members or state.
 */
package app.analytics6

import app.analytics.session.UserSessionEventHandler
import r.a.a.i0

class LessonConfigRef : i0<UserSessionEventHandler>()
