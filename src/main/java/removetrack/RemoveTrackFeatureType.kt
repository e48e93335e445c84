/*
 * Names DeleteLibraryTrackStore as the result type of the delete store lookup in
 * RemoveTrackFactory.
 */
package removetrack

import app.library.local.DeleteLibraryTrackStore
import r.a.a.i0

object RemoveTrackFeatureType : i0<DeleteLibraryTrackStore>()
