/*
 * Builds the PlayerBinder for a lifecycle and mixer source by fetching each deck feature from the
 * Kodein container. Each fetch is a Factory lookup keyed by an argument type token and a result
 * type token, and its result is cast to the expected feature type. The source picks the branch:
 * academy sources get an anonymous PlayerBinder, and all others get a WaveformPresenter that also
 * takes a TrackMixedFeature. In both branches the lifecycle binder and the event source are
 * created first and then passed to the constructor.
 */
package app.deck.controller.typeref

import org.kodein.di.TT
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
 * Because this object is a function of (context, args) to PlayerBinder, WaveformModule can hand it
 * straight to the binding as the code that creates the binder.
 */
object WaveformFactory : ((r.a.a.r0.c, Pair<Lifecycle, MixerSource>) -> PlayerBinder) {
    override fun invoke(context: r.a.a.r0.c, args: Pair<Lifecycle, MixerSource>): PlayerBinder {
        // Academy sources get the base waveform bindings alone, with no track-mixed feature.
        return if (args.second is MixerSource.AcademySource) {
            val binder = s.f.a.e.b(StartStopBinderLifecycle(args.first))
            // This lookup and the position lookup both receive
            // com.facebook.login.t_2.B0(args.second) instead of the raw source. Every `as` cast
            // throws ClassCastException if the binding returns some other type.
            val eventSource = context.dkodein.Factory(
                TT(AcademyConfigTypeRef()),
                TT(FeatureTypeRef()),
                null
            ).invoke(com.facebook.login.t_2.B0(args.second)) as PlayerEventSource
            // Named arguments map each fetched feature onto a PlayerBinder parameter. Unlike the
            // other branch, this branch looks up no TrackMixedFeature.
            object : PlayerBinder(
                binder = binder,
                scratchFeature = context.dkodein.Factory(
                    TT(AcademyParamsTypeRef()),
                    TT(AcademySourceTypeRef()),
                    null
                ).invoke(args.second) as ScratchFeature,
                openFileFeature = eventSource,
                cueFeature = context.dkodein.Factory(
                    TT(AcademyInputTypeRef()),
                    TT(AcademyInputFeatureTypeRef()),
                    null
                ).invoke(args.second) as CueStore,
                cuesTabsFeatures = CueTab.values().associate {
                    /**
                     * associate makes one map entry per CueTab constant, and each entry comes from
                     * its own lookup with the constant's name paired with the source, so three
                     * tabs mean three lookups. The values are not cast, and enum keys never
                     * collide.
                     */
                    it to context.dkodein.Factory(
                        TT(CuePairType()),
                        TT(CueFeatureType()),
                        null
                    ).invoke(it.name to args.second)
                },
                loopFeature = context.dkodein.Factory(
                    TT(WaveformStateType()),
                    TT(LoopFeatureType()),
                    null
                ).invoke(args.second) as LoopFeature,
                getPlayPositionFeature = context.dkodein.Factory(
                    TT(CueStateTypeE()),
                    TT(ProcessorTypeRef()),
                    null
                ).invoke(com.facebook.login.t_2.B0(args.second)) as PositionFeature,
            ) {}
        } else {
            val binder = s.f.a.e.b(StartStopBinderLifecycle(args.first))
            val eventSource = context.dkodein.Factory(
                TT(ConfigTypeRef()),
                TT(RepositoryTypeRef()),
                null
            ).invoke(com.facebook.login.t_2.B0(args.second)) as PlayerEventSource
            // The arguments are bound by position, so reordering them changes which feature
            // reaches which parameter. The last argument, TrackMixedFeature, is fetched with
            // Instance, which takes no argument and so does not depend on the source.
            WaveformPresenter(
                binder,
                context.dkodein.Factory(
                    TT(ParamsTypeRef()),
                    TT(SourceTypeRef()),
                    null
                ).invoke(args.second) as ScratchFeature,
                eventSource,
                context.dkodein.Factory(
                    TT(InputTypeRef()),
                    TT(InputFeatureTypeRef()),
                    null
                ).invoke(args.second) as CueStore,
                CueTab.values().associate {
                    it to context.dkodein.Factory(
                        TT(CuePairTypeB()),
                        TT(CueFeatureTypeB()),
                        null
                    ).invoke(it.name to args.second)
                },
                context.dkodein.Factory(
                    TT(PlayerStateRefA()),
                    TT(TimelineRef()),
                    null
                ).invoke(args.second) as LoopFeature,
                context.dkodein.Factory(
                    TT(PlayerStateRefC()),
                    TT(BeatgridRefA()),
                    null
                ).invoke(com.facebook.login.t_2.B0(args.second)) as PositionFeature,
                context.dkodein.Instance(
                    TT(BeatgridRefB()),
                    null
                ) as TrackMixedFeature,
            )
        }
    }
}
