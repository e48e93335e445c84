/*
 * Captures InterstitialOnLaunchScreen as a generic type token for Kodein lookups.
 */
package app.promo.di

import app.promo.config.tracks.InterstitialOnLaunchScreen
import org.kodein.di.TypeReference

class InterstitialOnLaunchScreenRef: TypeReference<InterstitialOnLaunchScreen>()
