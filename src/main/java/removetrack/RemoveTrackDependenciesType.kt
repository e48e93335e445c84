/*
 * Wrapped in TT to name RemoveTrackDependencies as the result type of the RemoveTrackModules
 * binding.
 */
package removetrack

import r.a.a.i0

object RemoveTrackDependenciesType: i0<RemoveTrackDependencies>()
