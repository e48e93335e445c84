/*
 * Captures InternalOnLaunchScreen, the type ItemCoreProvider returns, for Kodein lookups.
 */
package app.promo.di

import app.promo.config.tracks.InternalOnLaunchScreen
import org.kodein.di.TypeReference

class InternalOnLaunchScreenRef: TypeReference<InternalOnLaunchScreen>()
