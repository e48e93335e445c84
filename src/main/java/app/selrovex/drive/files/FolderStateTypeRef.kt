/*
 * Type key naming SaveDriveFeature as the result of FolderViewModelFactory's first lookup.
 */
package app.selrovex.drive.files

import app.drive.save.SaveDriveFeature
import r.a.a.i0

class FolderStateTypeRef : i0<SaveDriveFeature>()
