/*
 * Kodein type token that keeps the ScreenType type argument at runtime for binding lookups.
 */
package app.search.ui

import app.track.model2.ScreenType
import org.kodein.di.TypeReference

class PlayerLauncherTypeToken : TypeReference<ScreenType>()
