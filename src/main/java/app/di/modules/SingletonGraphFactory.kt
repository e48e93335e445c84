/*
 * Builds a TidalAccessTokenFeature from p's dkodein: the Schedulers tagged "main" and "io", an
 * untagged TidalSession and an untagged PlaybackFeature. Each lookup is cast, so a mismatched
 * binding throws before construction.
 */
package app.di.modules

import org.kodein.di.TT
import app.account.reset.TidalAccessTokenFeature
import app.tidal.playback.PlaybackFeature
import app.tidal.local.TidalSession
import io.reactivex.Scheduler
import r.a.a.r0.p

object SingletonGraphFactory : Function1<p, TidalAccessTokenFeature> {
  override fun invoke(it: p): TidalAccessTokenFeature {
    // Dependencies are resolved in this order before the feature is built
    val mainScheduler = it.dkodein.Instance(TT(SingletonMainSchedulerRef()), "main") as Scheduler
    val ioScheduler = it.dkodein.Instance(TT(SingletonIoSchedulerRef()), "io") as Scheduler
    val session = it.dkodein.Instance(TT(SingletonCredentialsRef()), null) as TidalSession
    val playbackFeature = it.dkodein.Instance(TT(SingletonDownloadSettingsRef()), null) as PlaybackFeature
    // The constructor takes session first and mainScheduler before ioScheduler; both schedulers
    // share one type, so a swap would still compile.
    return TidalAccessTokenFeature(session, mainScheduler, ioScheduler, playbackFeature)
  }
}
