/*
 * Subclasses i0 with SupportContract as its only type argument and declares no members.
 */
package app.dependency

import app.consent.support.SupportContract
import r.a.a.i0

internal class ExportTypeRef : i0<SupportContract>()
