@file:JvmName("FolderModule")

package app.selrovex.drive.files

import app.drive.tracks.TrackSource
import org.kodein.di.Kodein
import r.a.a.k0
import u.q.h

@Suppress("UNCHECKED_CAST")
val module = Kodein.e("driveFolderModule") {
  b(null, null).a(
    r.a.a.r0.i(
      a()
      , r.a.a.a_2.a(FolderArgsTypeRef().a) as k0<Triple<h, TrackSource, String>>
      , r.a.a.a_2.a(FolderViewModelTypeRef().a) as k0<DriveFolderDependencies>
      , FolderViewModelFactory
    )
  )
}
