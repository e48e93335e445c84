/*
 * Declares a Kodein type reference that captures the nullable FxFeature type.
 */
package app.cues

import app.fx.store.FxFeature
import org.kodein.di.TypeReference

internal class PreloadedMraid : TypeReference<FxFeature?>()
