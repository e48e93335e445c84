/*
 * Type key for the TrackSource argument of DriveSignInFactory's SignInContract lookup.
 */
package app.selrovex.drive.signin

import app.drive.tracks.TrackSource
import r.a.a.i0

class AuthStateTypeRef : i0<TrackSource>()
