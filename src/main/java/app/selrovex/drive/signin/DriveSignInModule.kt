/*
 * Declares the driveSignInModule Kodein module, which binds DriveSignInFactory from a (lifecycle,
 * TrackSource) pair to DriveSignInDependencies.
 */
@file:JvmName("DriveSignInModule")

package app.selrovex.drive.signin

import org.kodein.di.TT
import app.drive.tracks.TrackSource
import org.kodein.di.Kodein
import r.a.a.k0
import u.q.h

@Suppress("UNCHECKED_CAST")
val module = Kodein.Module("driveSignInModule") {

  Bind(null, null).from(
    r.a.a.r0.i(
      contextType
      , TT(LifecycleAuthTypeRef()) as k0<Pair<h, TrackSource>>
      , TT(DriveSignInDepsTypeRef()) as k0<DriveSignInDependencies>
      , DriveSignInFactory
    )
  )
}
