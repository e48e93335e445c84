/*
 * Module-internal Kodein type token for Checks, keeping the generic type for lookup.
 */
package app.openfile

import app.cues.Checks
import org.kodein.di.TypeReference

internal class ScreenStateTypeRef : TypeReference<Checks>()
