/*
 * Kodein type token that keeps the GetSessionUnlockedTracksAction type argument at runtime for
 * binding lookups.
 */
package app.search.ui

import app.premium.set.GetSessionUnlockedTracksAction
import org.kodein.di.TypeReference

internal class SessionUnlockedTypeToken : TypeReference<GetSessionUnlockedTracksAction>()
