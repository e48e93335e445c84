/*
 * Subclasses i0 with OpenConsentIfNeededFeature as its only type argument and declares no members.
 */
package app.dependency

import app.premium.flow.OpenConsentIfNeededFeature
import r.a.a.i0

internal class ReminderTypeRef : i0<OpenConsentIfNeededFeature>()
