/*
 * Type key for the lifecycle and source pair that DriveSignInModule's factory takes.
 */
package app.selrovex.drive.signin

import app.drive.tracks.TrackSource
import r.a.a.i0
import u.q.h

class LifecycleAuthTypeRef : i0<Pair<h, TrackSource>>()
