/*
 * Declares a private Kodein type reference for the nullable LoopFeature type.
 */
package app.cues

import app.loop.LoopFeature
import org.kodein.di.TypeReference

private class LoopFeatureRef : TypeReference<LoopFeature?>()
