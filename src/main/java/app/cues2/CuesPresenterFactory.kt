package app.cues2

import academy.practice.tools.CuesBindings
import androidx.lifecycle.Lifecycle
import app.deck.position.PositionFeature
import app.dj.cue.CueStore
import app.player.event.PlayerEventSource
import app.playscreen.effect.ToolsBindings
import app.track.model2.MixerSource
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.facebook.login.t_2
import r.a.a.a_2
import s.f.a.e.b

object CuesPresenterFactory : (r.a.a.r0.c, Pair<Lifecycle, MixerSource>) -> BaseCuesPresenter {
  override fun invoke(
    c: r.a.a.r0.c,
    args: Pair<Lifecycle, MixerSource>
  ): BaseCuesPresenter {
    val (lifecycle, mixerSource) = args
    // One scope per MixerSource, shared by the session and effects lookups in either branch.
    val scope = t_2.B0(mixerSource)
    // Only AcademySource gets CuesBindings; every other source falls through to ToolsBindings.
    return when (args.second) {
      is MixerSource.AcademySource -> CuesBindings(
        binder = b(StartStopBinderLifecycle(lifecycle)),
        session = c.c().a(a_2.a(CuePlaybackRef.a), a_2.a(CueTrackRef.a), null)
          .invoke(scope) as PositionFeature,
        cues = CueTab.values().map { tab ->
          tab to c.c().a(a_2.a(CueNameRef.a), a_2.a(CueDataRef.a), null)
            .invoke(tab.name to mixerSource) as CueStore
        }.toMap(),
        effects = c.c().a(a_2.a(CueMixerRef.a), a_2.a(CueSettingsRef.a), null)
          .invoke(scope) as PlayerEventSource
      )

      else -> ToolsBindings(
        binder = b(StartStopBinderLifecycle(lifecycle)),
        cue = c.c().a(a_2.a(CueLoaderRef.a), a_2.a(CueSessionRef.a), null)
          .invoke(scope) as PositionFeature,
        samples = CueTab.values().map { tab ->
          tab to c.c().a(a_2.a(CueLabelRef.a), a_2.a(CueSampleRef.a), null)
            .invoke(tab.name to mixerSource) as CueStore
        }.toMap(),
        effects = c.c().a(a_2.a(CueExportRef.a), a_2.a(CueHistoryRef.a), null)
          .invoke(scope) as PlayerEventSource,
      )
    }
  }
}
