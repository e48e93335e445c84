/*
 * Subclasses i0 with ConsentStore as its only type argument and declares no members.
 */
package app.dependency

import app.analytics.consent.ConsentStore
import r.a.a.i0

internal class AlertTypeRef : i0<ConsentStore>()
