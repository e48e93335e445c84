/*
 * Subclasses i0 with LoggingStore as its only type argument and declares no members.
 */
package app.dependency

import app.analytics.logging2.LoggingStore
import r.a.a.i0

internal class GroupTypeRef : i0<LoggingStore>()
