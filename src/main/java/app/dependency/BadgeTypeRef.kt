/*
 * Subclasses i0 with SelectionListener as its only type argument and declares no members.
 */
package app.dependency

import app.analytics.listener.SelectionListener
import r.a.a.i0

internal class BadgeTypeRef : i0<SelectionListener>()
