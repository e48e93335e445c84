/*
 * SearchDependenciesFactory wraps this in TT to resolve openFileFeatureB as PlayerEventSource.
 */
package app.search.ui

import app.player.event.PlayerEventSource
import r.a.a.i0

class OpenFileFeatureType : i0<PlayerEventSource>()
