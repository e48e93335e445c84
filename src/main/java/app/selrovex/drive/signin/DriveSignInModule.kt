@file:JvmName("DriveSignInModule")

package app.selrovex.drive.signin

import app.drive.tracks.TrackSource
import org.kodein.di.Kodein
import r.a.a.k0
import u.q.h

@Suppress("UNCHECKED_CAST")
val module = Kodein.e("driveSignInModule") {

  b(null, null).a(
    r.a.a.r0.i(
      a()
      , r.a.a.a_2.a(LifecycleAuthTypeRef().a) as k0<Pair<h, TrackSource>>
      , r.a.a.a_2.a(DriveSignInDepsTypeRef().a) as k0<DriveSignInDependencies>
      , DriveSignInFactory
    )
  )
}
