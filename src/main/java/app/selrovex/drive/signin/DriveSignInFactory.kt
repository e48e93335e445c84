/*
 * Builds DriveSignInDependencies from a pair of the fragment's lifecycle and the TrackSource. The
 * lifecycle backs two b instances: one spans create to destroy and one spans start to stop. The
 * source is the argument of a Kodein factory that yields the SignInContract feature. The analytics
 * tracker is a plain untagged instance.
 */
package app.selrovex.drive.signin

import org.kodein.di.TT
import app.analytics.playback.PlaybackTracker
import app.drive.tracks.TrackSource
import app.files.save.SignInContract
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import r.a.a.k0
import r.a.a.r0.c
import s.f.a.e.b
import u.q.h

object DriveSignInFactory : Function2<c, Pair<h, TrackSource>, DriveSignInDependencies> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: c, args: Pair<h, TrackSource>): DriveSignInDependencies {
    val binder: b = b(CreateDestroyBinderLifecycle(args.first))
    val viewBinder: b = b(StartStopBinderLifecycle(args.first))

    val auth = args.second
    // The feature depends on the source, so each source yields its own SignInContract.
    val signInFeature: SignInContract = scope.dkodein.Factory(
      TT(AuthStateTypeRef()) as k0<TrackSource>,
      TT(SignInFeatureTypeRef()) as k0<SignInContract>,
      null
    ).invoke(auth)
    // Unlike the feature, this lookup takes no argument.
    val dropboxAnalytics: PlaybackTracker =
      scope.dkodein.Instance(TT(DropboxAnalyticsTypeRef()) as k0<PlaybackTracker>, null)

    return DriveSignInDependencies(
      binder = binder
      , viewBinder = viewBinder
      , signInFeature = signInFeature
      , dropboxAnalytics = dropboxAnalytics
    )
  }
}
