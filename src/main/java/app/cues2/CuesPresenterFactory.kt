/*
 * Builds the cue presenter for a lifecycle and a mixer source: academy sources get CuesBindings
 * and all others get ToolsBindings. Both receive a binder tied to the lifecycle's start and stop,
 * a play position feature, one CueStore per CueTab keyed by tab, and an open-file feature. Each
 * dependency is resolved from the container with a pair of token objects whose type parameters
 * match the argument passed and the type the result is cast to.
 */
package app.cues2

import org.kodein.di.TT
import academy.practice.tools.CuesBindings
import androidx.lifecycle.Lifecycle
import app.deck.position.PositionFeature
import app.dj.cue.CueStore
import app.player.event.PlayerEventSource
import app.playscreen.effect.ToolsBindings
import app.track.model2.MixerSource
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.facebook.login.t_2
import s.f.a.e.b

object CuesPresenterFactory : (r.a.a.r0.c, Pair<Lifecycle, MixerSource>) -> BaseCuesPresenter {
  override fun invoke(
    c: r.a.a.r0.c,
    args: Pair<Lifecycle, MixerSource>
  ): BaseCuesPresenter {
    val (lifecycle, mixerSource) = args
    // The position and open-file lookups take scope as their argument, while each cue store takes
    // the tab's enum name paired with the mixer source, for example "A" to mixerSource for
    // CueTab.A.
    val scope = t_2.B0(mixerSource)
    return when (args.second) {
      is MixerSource.AcademySource -> CuesBindings(
        binder = b(StartStopBinderLifecycle(lifecycle)),
        playPositionFeature = c.dkodein.Factory(TT(CuePlaybackRef), TT(CueTrackRef), null)
          .invoke(scope) as PositionFeature,
        cuesFeatures = CueTab.values().map { tab ->
          tab to c.dkodein.Factory(TT(CueNameRef), TT(CueDataRef), null)
            .invoke(tab.name to mixerSource) as CueStore
        }.toMap(),
        openFileFeature = c.dkodein.Factory(TT(CueMixerRef), TT(CueSettingsRef), null)
          .invoke(scope) as PlayerEventSource
      )

      else -> ToolsBindings(
        binder = b(StartStopBinderLifecycle(lifecycle)),
        playPositionFeature = c.dkodein.Factory(TT(CueLoaderRef), TT(CueSessionRef), null)
          .invoke(scope) as PositionFeature,
        cuesFeatures = CueTab.values().map { tab ->
          tab to c.dkodein.Factory(TT(CueLabelRef), TT(CueSampleRef), null)
            .invoke(tab.name to mixerSource) as CueStore
        }.toMap(),
        openFileFeature = c.dkodein.Factory(TT(CueExportRef), TT(CueHistoryRef), null)
          .invoke(scope) as PlayerEventSource,
      )
    }
  }
}
