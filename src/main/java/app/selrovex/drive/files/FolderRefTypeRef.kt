/*
 * Type key naming GetDriveTracksFeature as the result of FolderViewModelFactory's second lookup.
 */
package app.selrovex.drive.files

import app.drive.tracks.getfiles.GetDriveTracksFeature
import r.a.a.i0

class FolderRefTypeRef : i0<GetDriveTracksFeature>()
