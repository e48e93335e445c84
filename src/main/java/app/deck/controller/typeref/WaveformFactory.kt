package app.deck.controller.typeref

import androidx.lifecycle.Lifecycle
import app.cues2.CueTab
import app.deck.position.PositionFeature
import app.dj.cue.CueStore
import app.loop.LoopFeature
import app.player.event.PlayerEventSource
import app.addtrack.news.WaveformPresenter
import app.track.model2.MixerSource
import app.dradelix.TrackMixedFeature
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import player.reverse.ScratchFeature

/**
 * Kodein binds this object in WaveformModule, so its two parameter types must stay in step with
 * ArgsTypeRef and PlayerBinderTypeRef.
 */
object WaveformFactory : ((r.a.a.r0.c<*>, Pair<Lifecycle, MixerSource>) -> PlayerBinder) {
    /**
     * Each dependency is looked up by argument type and result type, then cast. If the registered
     * result has another type, the cast throws ClassCastException.
     */
    override fun invoke(context: r.a.a.r0.c<*>, args: Pair<Lifecycle, MixerSource>): PlayerBinder {
        // Academy sources use their own presenter, which has no track-mixed feature.
        return if (args.second is MixerSource.AcademySource) {
            // The binder is tied to start and stop of args.first, not to its create and destroy.
            val binder = s.f.a.e.b(StartStopBinderLifecycle(args.first))
            // This lookup and the position lookup invoke on t_2.B0 of the source, not the raw
            // source, so their argument types must fit that value.
            val eventSource = context.c().a(
                r.a.a.a_2.a(AcademyConfigTypeRef().a),
                r.a.a.a_2.a(FeatureTypeRef().a),
                null
            ).invoke(com.facebook.login.t_2.B0(args.second)) as PlayerEventSource
            app.addtrack.news.WaveformPresenter(
                binder,
                context.c().a(
                    r.a.a.a_2.a(AcademyParamsTypeRef().a),
                    r.a.a.a_2.a(AcademySourceTypeRef().a),
                    null
                ).invoke(args.second) as ScratchFeature,
                eventSource,
                context.c().a(
                    r.a.a.a_2.a(AcademyInputTypeRef().a),
                    r.a.a.a_2.a(AcademyInputFeatureTypeRef().a),
                    null
                ).invoke(args.second) as CueStore,
                CueTab.values().associate {
                    // The map holds one entry per CueTab value, and each entry is built from the
                    // tab name paired with the source. The entries are left uncast.
                    it to context.c().a(
                        r.a.a.a_2.a(CuePairType().a),
                        r.a.a.a_2.a(CueFeatureType().a),
                        null
                    ).invoke(it.name to args.second)
                },
                context.c().a(
                    r.a.a.a_2.a(WaveformStateType().a),
                    r.a.a.a_2.a(LoopFeatureType().a),
                    null
                ).invoke(args.second) as LoopFeature,
                context.c().a(
                    r.a.a.a_2.a(CueStateTypeE().a),
                    r.a.a.a_2.a(ProcessorTypeRef().a),
                    null
                ).invoke(com.facebook.login.t_2.B0(args.second)) as PositionFeature,
            )
        } else {
            // This branch builds its binder the same way, but every lookup below uses the
            // non-academy type pairs.
            val binder = s.f.a.e.b(StartStopBinderLifecycle(args.first))
            val eventSource = context.c().a(
                r.a.a.a_2.a(ConfigTypeRef().a),
                r.a.a.a_2.a(RepositoryTypeRef().a),
                null
            ).invoke(com.facebook.login.t_2.B0(args.second)) as PlayerEventSource
            // Only this presenter takes TrackMixedFeature, which is looked up with no argument,
            // unlike every other dependency here.
            WaveformPresenter(
                binder,
                context.c().a(
                    r.a.a.a_2.a(ParamsTypeRef().a),
                    r.a.a.a_2.a(SourceTypeRef().a),
                    null
                ).invoke(args.second) as ScratchFeature,
                eventSource,
                context.c().a(
                    r.a.a.a_2.a(InputTypeRef().a),
                    r.a.a.a_2.a(InputFeatureTypeRef().a),
                    null
                ).invoke(args.second) as CueStore,
                CueTab.values().associate {
                    it to context.c().a(
                        r.a.a.a_2.a(CuePairTypeB().a),
                        r.a.a.a_2.a(CueFeatureTypeB().a),
                        null
                    ).invoke(it.name to args.second)
                },
                context.c().a(
                    r.a.a.a_2.a(PlayerStateRefA().a),
                    r.a.a.a_2.a(TimelineRef().a),
                    null
                ).invoke(args.second) as LoopFeature,
                context.c().a(
                    r.a.a.a_2.a(PlayerStateRefC().a),
                    r.a.a.a_2.a(BeatgridRefA().a),
                    null
                ).invoke(com.facebook.login.t_2.B0(args.second)) as PositionFeature,
                context.c().b(
                    r.a.a.a_2.a(BeatgridRefB().a),
                    null
                ) as TrackMixedFeature,
            )
        }
    }
}
