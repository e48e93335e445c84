/*
 * Kodein type token for PlaylistsFeature, bound in TidalModule as a Provider.
 */
package app.di.modules

import app.feed.remote.PlaylistsFeature
import org.kodein.di.TypeReference

class SearchRef : TypeReference<PlaylistsFeature>()
