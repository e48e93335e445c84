/*
 * Type key for DriveFolderDependencies, the result type FolderModule binds to
 * FolderViewModelFactory.
 */
package app.selrovex.drive.files

import r.a.a.i0

class FolderViewModelTypeRef : i0<DriveFolderDependencies>()
