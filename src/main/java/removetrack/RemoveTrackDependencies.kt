/*
 * Bundles a binder, the delete store for one track and the preview event source; it is built by
 * RemoveTrackFactory.
 */
package removetrack

import app.library.local.DeleteLibraryTrackStore
import app.player.event.PlayerEventSource
import s.f.a.e.b

class RemoveTrackDependencies(
    val binder: b,
    val deleteLibraryTrackFeature: DeleteLibraryTrackStore,
    val openFilePreviewFeature: PlayerEventSource
)
