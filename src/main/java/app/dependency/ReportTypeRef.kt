/*
 * Subclasses i0 with VisibilityListener as its only type argument and declares no members.
 */
package app.dependency

import app.metrics.listeners.VisibilityListener
import r.a.a.i0

internal class ReportTypeRef : i0<VisibilityListener>()
