/*
 * Carries the binder, viewBinder, sign-in feature and tracker that DriveSignInFactory builds for
 * DriveSignInFragment.
 */
package app.selrovex.drive.signin

import app.analytics.playback.PlaybackTracker
import app.files.save.SignInContract
import s.f.a.e.b

class DriveSignInDependencies(
  val binder: b
  , val viewBinder: b
  , val signInFeature: SignInContract
  , val dropboxAnalytics: PlaybackTracker
)
