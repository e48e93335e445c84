/*
 * Declares the driveFolderModule Kodein module with one binding, in which FolderViewModelFactory
 * turns an (h, TrackSource, folder id) triple into DriveFolderDependencies.
 */
@file:JvmName("FolderModule")

package app.selrovex.drive.files

import org.kodein.di.TT
import app.drive.tracks.TrackSource
import org.kodein.di.Kodein
import r.a.a.k0
import u.q.h

@Suppress("UNCHECKED_CAST")
val module = Kodein.Module("driveFolderModule") {
  // The argument and result type tokens must match what callers request, or the lookup misses this
  // binding.
  Bind(null, null).from(
    r.a.a.r0.i(
      contextType
      , TT(FolderArgsTypeRef()) as k0<Triple<h, TrackSource, String>>
      , TT(FolderViewModelTypeRef()) as k0<DriveFolderDependencies>
      , FolderViewModelFactory
    )
  )
}
